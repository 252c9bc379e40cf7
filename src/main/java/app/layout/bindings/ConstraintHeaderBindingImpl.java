/*
 * Creates a ConstraintHeaderBinding from an inflated view. mapBindings fills a 15-slot array from
 * viewIds, and the private constructor casts seven slots into the base class's views. Slot 0 gets
 * its tag cleared, then setRootTag runs. dirtyFlags is set to 1 before requestRebind.
 * invalidateAll and hasPendingBindings read and write dirtyFlags under the instance lock.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public final class ConstraintHeaderBindingImpl extends ConstraintHeaderBinding {
    /**
     * Each key maps to one slot from 1 to 14, with each slot used once.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362000, 1);
        viewIds.put(2131361975, 2);
        viewIds.put(2131362058, 3);
        viewIds.put(2131362145, 4);
        viewIds.put(2131361809, 5);
        viewIds.put(2131362260, 6);
        viewIds.put(2131362610, 7);
        viewIds.put(2131362598, 8);
        viewIds.put(2131362226, 9);
        viewIds.put(2131362508, 10);
        viewIds.put(2131362599, 11);
        viewIds.put(2131362245, 12);
        viewIds.put(2131362057, 13);
        viewIds.put(2131362144, 14);
    }
    public long dirtyFlags = -1;
    
    public ConstraintHeaderBindingImpl(View view) {
        // The size 15 covers slots 0 through 14, one more than the highest slot in viewIds.
        this(view, AttachAwareView.mapBindings(view, 15, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ConstraintHeaderBindingImpl(View view, Object[] bindings) {
        // Slot 5 becomes rootLayout, 2 container, 1 icon, 13 title, 3 subtitle, 14 caption and 4
        // footer. Slot 0 is a separate ConstraintLayout, handled just below.
        super(view, ((ConstraintLayout) bindings[5]),
                ((LinearLayout) bindings[2]),
                ((ImageView) bindings[1]),
                ((TextView) bindings[13]),
                ((TextView) bindings[3]),
                ((TextView) bindings[14]),
                ((TextView) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Because this is set before requestRebind, hasPendingBindings returns true from here
        // until invalidateAll clears the flags.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the flags to zero, after which hasPendingBindings reports false.
            dirtyFlags = 0x0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both the starting -1 and the constructor's 1 count as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
