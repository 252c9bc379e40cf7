package processing;

import androidx.camera.core.processing.util.GLUtils;

/** A GL surface processor and its renderer. */
public final class SurfaceProcessor {
    public Renderer renderer;

    /** The GL renderer: its state and the program it draws the camera texture with. */
    public abstract static class Renderer {
        public boolean initialized;
        /**
         * GL calls must run on this thread, since a GL context is bound per thread.
         */
        public Thread glThread;
        public GLUtils.InputFormat inputFormat;
        public int externalTextureId;

        public abstract void useProgramWithTexture(int textureId);
    }
}
