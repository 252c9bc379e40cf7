// Stand-in for MediaPipe tasks-vision (its model can't run here): told of a live-stream task's errors.
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
