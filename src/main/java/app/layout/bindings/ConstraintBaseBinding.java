/*
 * Base binding that holds three views of a ConstraintLayout-rooted item, fixed at construction.
 * The view itself goes to AttachAwareView with 0 and null, which the other base bindings here also
 * pass.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public abstract class ConstraintBaseBinding extends AttachAwareView {

    public final ImageView imageView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public ConstraintBaseBinding(
            View view, ImageView imageView, TextView titleView, ConstraintLayout rootLayout) {

        super(view, 0, null);
        this.imageView = imageView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
