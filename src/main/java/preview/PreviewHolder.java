package preview;

import android.graphics.SurfaceTexture;

/** Holds the preview whose pending surface texture is dropped once the request finishes. */
public final class PreviewHolder {
    public Preview preview;

    /** The preview's state. */
    public static final class Preview {
        /**
         * Null once dropped; code reading it must check for null.
         */
        public SurfaceTexture pendingTexture;
    }
}
