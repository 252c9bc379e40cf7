// Stand-in for MediaPipe tasks-vision (its model can't run here): one recognition result.
package com.google.mediapipe.tasks.vision.gesturerecognizer;

import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;

import java.util.List;

public abstract class GestureRecognizerResult {
    /** The landmarks of each detected hand, normalized to the image size. */
    public abstract List<List<NormalizedLandmark>> landmarks();
}
