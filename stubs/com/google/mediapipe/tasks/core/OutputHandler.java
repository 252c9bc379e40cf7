// Stand-in for MediaPipe tasks-vision (its model can't run here): the live-stream result listener type.
package com.google.mediapipe.tasks.core;

public class OutputHandler {
    private OutputHandler() {
    }

    /** Told each result of a live-stream task together with the input it was computed from. */
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
