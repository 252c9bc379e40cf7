package capture;

import camera.CaptureTarget;

/** Forwards a session's capture requests to its target (DispatchRunnable kind 1). */
public final class SessionForwarder {
    /**
     * Every forwarded capture request goes to this target.
     */
    public final CaptureTarget target;

    public SessionForwarder(CaptureTarget target) {
        this.target = target;
    }
}
