package preview;

import androidx.camera.core.SurfaceRequest;

/** CameraX's TextureView preview, as far as DispatchingCallback source 3 uses it: the surface request it answers. */
public final class TextureViewImplementation {
    /**
     * Final, so one implementation answers exactly one surface request.
     */
    public final SurfaceRequest surfaceRequest;

    public TextureViewImplementation(SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
