// Stand-in for MediaPipe tasks-vision (its model can't run here): makes an MPImage of a bitmap's size.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class BitmapImageBuilder {
    private final Bitmap bitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MPImage build() {
        // Keeps only the size; MediaPipe's image holds the bitmap.
        return new MPImage(bitmap.getWidth(), bitmap.getHeight());
    }
}
