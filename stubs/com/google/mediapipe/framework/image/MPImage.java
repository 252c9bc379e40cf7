// Stand-in for MediaPipe tasks-vision (its model can't run here): an image handed to a vision task.
package com.google.mediapipe.framework.image;

public class MPImage {
    private final int width;
    private final int height;

    MPImage(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
