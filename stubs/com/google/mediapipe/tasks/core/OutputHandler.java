// Stand-in for MediaPipe tasks-vision (its model can't run here): the live-stream result listener type and the output-packet handler.
package com.google.mediapipe.tasks.core;

import com.google.mediapipe.framework.Packet;

import java.util.List;

public class OutputHandler {
    private OutputHandler() {
    }

    /**
     * Turns a graph's output packets into a task result for the listener. No graph runs here (the
     * model can't), so no packets ever arrive.
     */
    public void run(List<Packet> packets) {
    }

    /** Told each result of a live-stream task together with the input it was computed from. */
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
