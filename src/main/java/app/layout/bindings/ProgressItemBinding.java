/*
 * Holds final references to the views of a progress item: a LinearLayout container, a
 * LottieAnimationView, a ProgressBar and a label TextView. The constructor forwards the outer view
 * to AttachAwareView with 0 and null, then stores each child. ProgressItemBindingImpl supplies the
 * children.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AttachAwareView;

public abstract class ProgressItemBinding extends AttachAwareView {
    public final LinearLayout container;
    public final LottieAnimationView animation;
    public final TextView label;
    public final ProgressBar progress;

    public ProgressItemBinding(View view,
                               LinearLayout containerView,
                               LottieAnimationView animationView,
                               ProgressBar progressBar,
                               TextView labelView) {
        super(view, 0, null);
        this.container = containerView;
        this.animation = animationView;
        this.progress = progressBar;
        this.label = labelView;
    }
}
