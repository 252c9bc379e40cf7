/*
 * Keeps final references to the views of a header layout: a ConstraintLayout, a LinearLayout
 * container, an icon and four TextViews. The constructor forwards the outer view to
 * AttachAwareView with 0 and null, then assigns each child exactly once. Callers use the public
 * fields directly, and ConstraintHeaderBindingImpl supplies the children.
 */
package app.layout.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public abstract class ConstraintHeaderBinding extends AttachAwareView {
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView caption;
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;

    public ConstraintHeaderBinding(View view, ConstraintLayout localRoot, LinearLayout layout,
                                   ImageView iconView, TextView titleView, TextView subtitleView,
                                   TextView captionView, TextView footerView) {
        super(view, 0, null);
        this.rootLayout = localRoot;
        this.container = layout;
        this.icon = iconView;
        this.title = titleView;
        this.subtitle = subtitleView;
        this.caption = captionView;
        this.footer = footerView;
    }
}
