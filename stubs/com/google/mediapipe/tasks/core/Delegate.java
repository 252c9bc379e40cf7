// Stand-in for MediaPipe tasks-vision (its model can't run here): where a task would run its model.
package com.google.mediapipe.tasks.core;

public enum Delegate {
    CPU,
    GPU
}
