// Stand-in for MediaPipe tasks-vision (its model can't run here): Packet, a graph's data at a timestamp (only the timestamp is read).
package com.google.mediapipe.framework;

public class Packet {
    private final long timestamp;

    private Packet(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
