/*
 * Produces an ImageRowBinding from an inflated view. mapBindings fills a 9-slot array using
 * viewIds, and the private constructor casts five slots into the base fields. It clears the tag of
 * the slot 0 LinearLayout and calls setRootTag. It then sets dirtyFlags to 1 ahead of
 * requestRebind. The two overrides guard dirtyFlags with the instance lock.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.AttachAwareView;

public final class ImageRowBindingImpl extends ImageRowBinding {
    /**
     * Each key maps to one slot from 1 to 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131361937, 1);
        viewIds.put(2131361938, 2);
        viewIds.put(2131362701, 3);
        viewIds.put(2131361973, 4);
        viewIds.put(2131362438, 5);
        viewIds.put(2131361808, 6);
        viewIds.put(2131362130, 7);
        viewIds.put(2131362563, 8);
    }

    public long dirtyFlags = -1;


    public ImageRowBindingImpl(View view) {
        // 9 slots hold indices 0 through 8, where 8 is the highest slot in viewIds.
        this(view, AttachAwareView.mapBindings(view, 9, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ImageRowBindingImpl(View view, Object[] bindings) {
        // Slot 6 becomes firstImage, 1 secondImage, 4 thirdImage, 7 container and 8 fourthImage.
        super(view, ((ImageView) bindings[6]),
                ((ImageView) bindings[1]),
                ((ImageView) bindings[4]),
                ((LinearLayout) bindings[7]),
                ((ImageView) bindings[8]));
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Set before requestRebind, so hasPendingBindings is true from here until
            // invalidateAll zeroes the flags.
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
