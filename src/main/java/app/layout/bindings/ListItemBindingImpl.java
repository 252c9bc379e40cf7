/*
 * Creates an ItemRvAppBinding from an inflated view. mapBindings fills a 15-slot array using
 * viewIds, and the private constructor passes eight of those slots to the ItemRvAppBinding
 * constructor. It then clears the tag of slot 0 as a LinearLayout and calls setRootTag. dirtyFlags
 * is set to 1 before requestRebind. invalidateAll and hasPendingBindings guard dirtyFlags with the
 * instance lock.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.AttachAwareView;

public final class ListItemBindingImpl
        extends ItemRvAppBinding {
    /**
     * Each key maps to one slot from 1 to 14, with no slot repeated.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131361937, 1);
        viewIds.put(2131361938, 2);
        viewIds.put(2131361870, 3);
        viewIds.put(2131362745, 4);
        viewIds.put(2131362415, 5);
        viewIds.put(2131362515, 6);
        viewIds.put(2131362413, 7);
        viewIds.put(2131362464, 8);
        viewIds.put(2131362395, 9);
        viewIds.put(2131362661, 10);
        viewIds.put(2131362414, 11);
        viewIds.put(2131362210, 12);
        viewIds.put(2131362394, 13);
        viewIds.put(2131362416, 14);
    }
    public long dirtyFlags = -1;
    
    public ListItemBindingImpl(View view) {
        // 15 slots cover indices 0 through 14, matching the highest slot in viewIds.
        this(view, AttachAwareView.mapBindings(view, 15, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ListItemBindingImpl(View view, Object[] bindings) {
        // Arguments are slot 3 (LinearLayout), slot 1 (ImageView), then the LinearLayouts in slots
        // 12, 14, 8, 6, 10 and 4, in that order.
        super(view, ((LinearLayout) bindings[3]),
                ((ImageView) bindings[1]),
                ((LinearLayout) bindings[12]),
                ((LinearLayout) bindings[14]),
                ((LinearLayout) bindings[8]),
                ((LinearLayout) bindings[6]),
                ((LinearLayout) bindings[10]),
                ((LinearLayout) bindings[4]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Written before requestRebind, so hasPendingBindings reports true until invalidateAll
            // zeroes the flags.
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
