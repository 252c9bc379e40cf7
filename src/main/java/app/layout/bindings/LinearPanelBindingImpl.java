/*
 * Builds a LinearPanelBinding from an inflated view. mapBindings fills a 12-slot array from
 * viewIds, and the private constructor casts ten slots into the base class's fields. It treats
 * slot 0 as a ConstraintLayout and clears its tag, then calls setRootTag. It marks dirtyFlags as 1
 * before requestRebind. invalidateAll and hasPendingBindings use the same lock on dirtyFlags.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public final class LinearPanelBindingImpl extends LinearPanelBinding {
    /**
     * Each key maps to one slot from 1 to 11.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131361937, 1);
        viewIds.put(2131361938, 2);
        viewIds.put(2131362136, 3);
        viewIds.put(2131362525, 4);
        viewIds.put(2131362484, 5);
        viewIds.put(2131362701, 6);
        viewIds.put(2131362438, 7);
        viewIds.put(2131361923, 8);
        viewIds.put(2131362460, 9);
        viewIds.put(2131362510, 10);
        viewIds.put(2131361870, 11);
    }
    public long dirtyFlags = -1;
    
    public LinearPanelBindingImpl(View view) {
        // The array size 12 is the highest slot, 11, plus one for slot 0.
        this(view, AttachAwareView.mapBindings(view, 12, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private LinearPanelBindingImpl(View view, Object[] bindings) {
        // Slots 11, 8, 1, 3, 7, 9, 5, 10, 4 and 6 go in that order to adContainer, header, image,
        // boxes, fullScreen, columns, subTitle, grid, title and caption.
        super(view, ((LinearLayout) bindings[11]),
                ((LinearLayout) bindings[8]),
                ((ImageView) bindings[1]),
                ((LinearLayout) bindings[3]),
                ((LinearLayout) bindings[7]),
                ((LinearLayout) bindings[9]),
                ((TextView) bindings[5]),
                ((LinearLayout) bindings[10]),
                ((LinearLayout) bindings[4]),
                ((LinearLayout) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is cast to ConstraintLayout, even though all of the stored containers are
        // LinearLayouts.
        setRootTag(view);
        synchronized(this) {
            // Set before requestRebind, so hasPendingBindings returns true until invalidateAll
            // runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
