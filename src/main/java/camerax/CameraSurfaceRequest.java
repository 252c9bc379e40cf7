package camerax;

import androidx.camera.core.DynamicRange;

/** A camera surface request, as DispatchingCallback.onTransformUpdate reads it. */
public final class CameraSurfaceRequest {
    /**
     * The dynamic range the requested surface must support; onTransformUpdate reads it.
     */
    public DynamicRange dynamicRange;
}
