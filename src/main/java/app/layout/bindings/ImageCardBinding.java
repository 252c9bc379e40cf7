/*
 * Builds the image card binding from a root LinearLayout through mapBindings with the count 7,
 * hands four of the slots to ImageCardBaseBinding, marks itself dirty and requests a rebind.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AttachAwareView;

public final class ImageCardBinding extends ImageCardBaseBinding {

    /**
     * Values 1 to 6 are the slots read below; slot 0, the root LinearLayout, has no entry.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131361937, 1);
        viewIds.put(2131361938, 2);
        viewIds.put(2131362701, 3);
        viewIds.put(2131362297, 4);
        viewIds.put(2131362038, 5);
        viewIds.put(2131362445, 6);
    }

    public long dirtyFlags = -1L;

    public ImageCardBinding(View view) {
        this(view, AttachAwareView.mapBindings(view, 7, viewIds));
    }

    private ImageCardBinding(View view, Object[] objects) {
        // Slot 1 becomes backButton, slot 5 coolDownText, slot 4 decreaseButton and slot 6
        // increaseButton.
        super(
                view, (ImageView) objects[1], (TextView) objects[5],
                (ImageView) objects[4], (ImageView) objects[6]);

        final TextView titleView = (TextView) objects[2];
        final LinearLayout mainLayout = (LinearLayout) objects[3];

        final LinearLayout rootView = (LinearLayout) objects[0];
        rootView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // The int literal 1 widens to 1L, the same value the sibling bindings store.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
