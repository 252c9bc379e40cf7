// Stand-in for MediaPipe tasks-vision (its model can't run here): the hand's landmark connections.
package com.google.mediapipe.tasks.vision.handlandmarker;

import com.google.mediapipe.tasks.components.containers.Connection;

import java.util.LinkedHashSet;
import java.util.Set;

public final class HandLandmarker {
    /** Wrist 0; thumb 1-4, index 5-8, middle 9-12, ring 13-16, pinky 17-20. */
    public static final Set<Connection> HAND_CONNECTIONS = new LinkedHashSet<>();

    static {
        int[][] lines = {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {0, 5}, {5, 6}, {6, 7}, {7, 8}, {5, 9}, {9, 10},
                {10, 11}, {11, 12}, {9, 13}, {13, 14}, {14, 15}, {15, 16}, {13, 17}, {0, 17}, {17, 18},
                {18, 19}, {19, 20}};
        for (int[] line : lines) {
            HAND_CONNECTIONS.add(Connection.create(line[0], line[1]));
        }
    }

    private HandLandmarker() {
    }
}
