// Stand-in for MediaPipe tasks-vision (its model can't run here): one recognition result.
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.Collections;
import java.util.List;

public abstract class GestureRecognizerResult {
    /** The landmarks of each detected hand, normalized to the image size. */
    public abstract List<List<NormalizedLandmark>> landmarks();

    /** The gestures of each detected hand, best first. */
    public abstract List<List<Category>> gestures();

    /** The timestamp of the input frame this result was computed from. */
    public abstract long timestampMs();

    /** A result with the given hands' gestures and no landmarks: what GestureRecognizer answers here, where no model runs. */
    static GestureRecognizerResult of(List<List<Category>> gestures, long timestampMs) {
        return new GestureRecognizerResult() {
            @Override
            public List<List<NormalizedLandmark>> landmarks() {
                // Empty even when gestures has a hand; MediaPipe gives each hand 21 landmarks.
                return Collections.emptyList();
            }

            @Override
            public List<List<Category>> gestures() {
                return gestures;
            }

            @Override
            public long timestampMs() {
                return timestampMs;
            }
        };
    }
}
