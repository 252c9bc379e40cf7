// Stand-in for MediaPipe tasks-vision (its model can't run here): the recognizer's running modes.
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE,
    VIDEO,
    LIVE_STREAM
}
