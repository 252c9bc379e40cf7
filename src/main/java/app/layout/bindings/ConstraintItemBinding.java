/*
 * Builds a binding for a constraint-layout item by passing the root view, the count 13 and viewIds
 * to AttachAwareView.mapBindings, then casting slots of the returned array into
 * ConstraintBaseBinding's fields. Construction marks the binding dirty and requests a rebind;
 * invalidateAll later clears the flag, so hasPendingBindings turns false.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.AttachAwareView;

public final class ConstraintItemBinding extends ConstraintBaseBinding {

    /**
     * Values 1 through 12 are the slot indexes the private constructor reads. The count 13 passed
     * to mapBindings is one past the highest of them, and slot 0 is read as the root.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362264, 1);
        viewIds.put(2131362000, 2);
        viewIds.put(2131362623, 3);
        viewIds.put(2131362624, 4);
        viewIds.put(2131362625, 5);
        viewIds.put(2131362626, 6);
        viewIds.put(2131362627, 7);
        viewIds.put(2131362629, 8);
        viewIds.put(2131362630, 9);
        viewIds.put(2131362245, 10);
        viewIds.put(2131362057, 11);
        viewIds.put(2131362144, 12);
    }

    public long dirtyFlags = -1L;

    public ConstraintItemBinding(View view) {
        this(view, AttachAwareView.mapBindings(view, 13, viewIds));
    }

    private ConstraintItemBinding(View view, Object[] objects) {
        // Slot 2 becomes imageView, slot 12 titleView and slot 1 rootLayout. A view of another
        // type at one of these slots makes its cast throw ClassCastException.
        super(view, (ImageView) objects[2], (TextView) objects[12], (ConstraintLayout) objects[1]);
        final TextView collapsableView = (TextView) objects[11];
        final LinearLayout articleLayout = (LinearLayout) objects[10];
        final TextView T1 = (TextView) objects[3];
        final TextView T2 = (TextView) objects[4];
        final TextView T3 = (TextView) objects[5];
        final TextView T4 = (TextView) objects[6];
        final TextView T5 = (TextView) objects[7];
        final TextView T6 = (TextView) objects[8];
        final TextView T7 = (TextView) objects[9];

        final ConstraintLayout rootView = (ConstraintLayout) objects[0];
        rootView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
