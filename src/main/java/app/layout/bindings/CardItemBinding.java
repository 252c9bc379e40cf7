/*
 * Binding for a card layout that hands its views straight to CardBaseBinding and tracks pending
 * work in a single long, dirtyFlags, which is read and written only inside synchronized(this)
 * blocks. The bindings that look views up by id build them from the root view; this constructor
 * instead takes the views ready-made, and dirtyFlags starts at zero because it has no initializer.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding extends CardBaseBinding {

    /**
     * Keys map to slot numbers 1 through 26 in insertion order; slot 0 gets no entry.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362246, 1);
        viewIds.put(2131361937, 2);
        viewIds.put(2131361938, 3);
        viewIds.put(2131362023, 4);
        viewIds.put(2131362183, 5);
        viewIds.put(2131362712, 6);
        viewIds.put(2131362185, 7);
        viewIds.put(2131362186, 8);
        viewIds.put(2131362604, 9);
        viewIds.put(2131362605, 10);
        viewIds.put(2131362607, 11);
        viewIds.put(2131362608, 12);
        viewIds.put(2131362609, 13);
        viewIds.put(2131362610, 14);
        viewIds.put(2131362611, 15);
        viewIds.put(2131362024, 16);
        viewIds.put(2131362188, 17);
        viewIds.put(2131362612, 18);
        viewIds.put(2131362613, 19);
        viewIds.put(2131362614, 20);
        viewIds.put(2131362615, 21);
        viewIds.put(2131362189, 22);
        viewIds.put(2131362618, 23);
        viewIds.put(2131362619, 24);
        viewIds.put(2131362620, 25);
        viewIds.put(2131362621, 26);
    }

    public long dirtyFlags;

    public CardItemBinding(
            View view, ImageView startDateTextView, ConstraintLayout closeDateTextView, TextView startDateView,
            TextView titleView, TextView phoneView, View titleLayout) {
        super(view, startDateTextView, closeDateTextView, startDateView, titleView,
                phoneView, titleLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until something sets a bit
            // again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
