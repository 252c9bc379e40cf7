/*
 * Declares the how-it-works screen's binding as an AttachAwareView whose view references are fixed
 * once at construction; concrete subclasses supply invalidateAll and hasPendingBindings.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

/**
 * The how-it-works screen's views: back, the two steps and the try-now button.
 */
public abstract class CardBaseBinding extends AttachAwareView {
    public final ImageView backButton;
    public final ConstraintLayout rootLayout;
    public final TextView firstStepLayout;
    public final TextView secondStepLayout;
    public final TextView tryNowButton;
    public final View stepLine;

    /**
     * Views arrive as arguments; nothing here looks them up or checks them for null.
     */
    public CardBaseBinding(View view, ImageView backButton, ConstraintLayout rootLayout, TextView firstStepLayout,
                           TextView secondStepLayout, TextView tryNowButton, View stepLine) {
        // No local fields and no binding component are passed, so the base keeps only the root
        // view.
        super(view, 0, null);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.firstStepLayout = firstStepLayout;
        this.secondStepLayout = secondStepLayout;
        this.tryNowButton = tryNowButton;
        this.stepLine = stepLine;
    }
}
