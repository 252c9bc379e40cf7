package surface;

import android.util.Size;

/** A request for a surface of a resolution, completed through its completer. */
public abstract class SurfaceRequest {
    public Size resolution;
    public Completer completer;

    /**
     * Called when no surface will be supplied for this request.
     */
    public abstract void willNotProvideSurface();

    /** Completes the request's future. */
    public interface Completer {
        void complete(Object value);
    }
}
