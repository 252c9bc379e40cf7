package preview;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * CameraX preview's wait for the first capture result (DispatchingCallback source 2): completes the
 * completer when a capture completes, then stops listening.
 */
public final class CaptureCompletionCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final CameraInfoInternal cameraInfo;

    public CaptureCompletionCallback(CallbackToFutureAdapter.Completer<Object> completer, CameraInfoInternal cameraInfo) {
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult cameraCaptureResult) {
        // The first completed capture finishes the future; setting an already done completer has
        // no effect.
        completer.set(null);
        // Then unregisters, so later captures no longer call back into this object.
        cameraInfo.removeSessionCaptureCallback(this);
    }
}
