package app.dispatch2;

import camera.CaptureTarget;

/** Forwards capture requests to its target (DispatchRunnable kind 0). */
public final class RequestForwarder {
    public final CaptureTarget target;

    public RequestForwarder(CaptureTarget target) {
        // The field is final, so every request goes to this one target.
        this.target = target;
    }
}
