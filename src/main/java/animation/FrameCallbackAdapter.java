package animation;

import android.view.Choreographer;

/** Runs a Runnable as a Choreographer frame callback. */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // frameTimeNanos is not passed on, so the runnable gets no frame time from this callback.
        runnable.run();
    }
}
