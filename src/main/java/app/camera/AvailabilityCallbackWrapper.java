package app.camera;

import android.hardware.camera2.CameraManager;

/** Holds a camera availability callback so its events can be posted to another executor. */
public final class AvailabilityCallbackWrapper {
    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackWrapper(CameraManager.AvailabilityCallback callback) {
        // The caller's callback object itself is kept, so its events reach that same instance.
        this.callback = callback;
    }
}
