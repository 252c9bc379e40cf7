/*
 * Builds a ConstraintGridBinding from an inflated view. The public constructor has
 * AttachAwareView.mapBindings fill a 20-slot array using the viewIds table. The private
 * constructor casts selected slots to the widget types the base class expects, clears the tag of
 * slot 0 and calls setRootTag. It then sets dirtyFlags to 1 before calling requestRebind.
 * invalidateAll and hasPendingBindings share dirtyFlags under the instance lock.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public final class ConstraintGridBindingImpl extends ConstraintGridBinding {
    /**
     * Each key maps to one slot in the bindings array. The slots run from 1 to 19 with none
     * repeated, so slot 0 is not reached through this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362247, 1);
        viewIds.put(2131361937, 2);
        viewIds.put(2131361938, 3);
        viewIds.put(2131362026, 4);
        viewIds.put(2131362640, 5);
        viewIds.put(2131362190, 6);
        viewIds.put(2131361893, 7);
        viewIds.put(2131362025, 8);
        viewIds.put(2131362641, 9);
        viewIds.put(2131362191, 10);
        viewIds.put(2131361890, 11);
        viewIds.put(2131362027, 12);
        viewIds.put(2131362642, 13);
        viewIds.put(2131362192, 14);
        viewIds.put(2131361894, 15);
        viewIds.put(2131362028, 16);
        viewIds.put(2131362643, 17);
        viewIds.put(2131362194, 18);
        viewIds.put(2131361889, 19);
    }
    public long dirtyFlags = -1;
    
    public ConstraintGridBindingImpl(View view) {
        // The size 20 is one more than the highest slot in viewIds (19), so slots 0 through 19 all
        // fit.
        this(view, AttachAwareView.mapBindings(view, 20, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ConstraintGridBindingImpl(View view, Object[] bindings) {
        // Slot 2 becomes badge, slots 8, 4, 12 and 16 become the four cards, and slots 6, 10, 14
        // and 18 become the four images. Any slot holding another widget type throws
        // ClassCastException here.
        super(view, ((ImageView) bindings[2]),
                ((ConstraintLayout) bindings[8]),
                ((ConstraintLayout) bindings[4]),
                ((ConstraintLayout) bindings[12]),
                ((ConstraintLayout) bindings[16]),
                ((ImageView) bindings[6]),
                ((ImageView) bindings[10]),
                ((ImageView) bindings[14]),
                ((ImageView) bindings[18]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // The flag is written under the same lock that hasPendingBindings takes, so a new instance
        // reports pending work from this point on.
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Clears every flag, so hasPendingBindings returns false until something sets
            // dirtyFlags again.
            dirtyFlags = 0x0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1 or the 1 set in the constructor, counts as
        // pending.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
