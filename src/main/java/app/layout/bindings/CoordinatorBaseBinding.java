/*
 * Base binding that keeps one CoordinatorLayout as containerLayout and passes the view to
 * AttachAwareView with 0 and null.
 */
package app.layout.bindings;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.databinding.AttachAwareView;

public abstract class CoordinatorBaseBinding extends AttachAwareView {

    public final CoordinatorLayout containerLayout;

    public CoordinatorBaseBinding(View view, CoordinatorLayout layout) {
        super(view, 0, null);
        this.containerLayout = layout;
    }
}
