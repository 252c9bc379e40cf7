package attach;

import android.view.View;

import app.databinding.AttachAwareView;
import fenromex.virtualtouch.vtouch.gesturecontroller.R;

/**
 * Runs a binding's pending rebind once its root view is attached to a window again, then stops
 * listening; the root carries its binding in the dataBinding tag.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Precondition: the root's dataBinding tag holds its AttachAwareView, or the cast and the run
     * call fail.
     */
    @Override
    public void onViewAttachedToWindow(View view) {
        AttachAwareView binding = (AttachAwareView) view.getTag(R.id.dataBinding);
        binding.frameRunnable.run();
        // Removed after the first attach, so the pending rebind runs once per registration.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
