package preview;

import android.util.Size;
import android.view.SurfaceView;

import camera.RequestListener;
import surface.SurfaceRequest;

/** A surface-view preview: its view and the callback that hands its surface to requests. */
public final class SurfaceViewImplementation {
    public SurfaceView surfaceView;
    public SurfaceCallback surfaceCallback;

    /** Holds the current surface request and completes it once the surface fits. */
    public abstract static class SurfaceCallback {
        public SurfaceViewImplementation owner;
        public boolean invalidated;
        public SurfaceRequest surfaceRequest;
        public RequestListener requestListener;
        public Size resolution;
        public boolean surfaceProvided;

        /**
         * Drops the previous request before a new one takes its place.
         */
        public abstract void cancelPreviousRequest();

        /**
         * A false result means the current request is still open.
         */
        public abstract boolean tryToComplete();
    }
}
