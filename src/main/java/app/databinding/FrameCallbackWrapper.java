/*
 * Adapts a Choreographer frame callback so that each frame runs the target's frameRunnable. The
 * frame time itself is ignored.
 */
package app.databinding;

import android.view.Choreographer;

public final class FrameCallbackWrapper implements Choreographer.FrameCallback {

    public final AttachAwareView target;

    public FrameCallbackWrapper(AttachAwareView target) {
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.target.frameRunnable.run();
    }
}
