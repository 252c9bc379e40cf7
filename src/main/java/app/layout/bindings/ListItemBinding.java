/*
 * Binding for a list item that takes its views already found and passes all of them, in order, to
 * ListItemBaseBinding. It tracks pending work in dirtyFlags under synchronized(this).
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class ListItemBinding extends ListItemBaseBinding {

    /**
     * Keys map to slots 1 through 15; slot 0 has no entry.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362599, 1);
        viewIds.put(2131362600, 2);
        viewIds.put(2131362022, 3);
        viewIds.put(2131362601, 4);
        viewIds.put(2131362648, 5);
        viewIds.put(2131362602, 6);
        viewIds.put(2131361891, 7);
        viewIds.put(2131362603, 8);
        viewIds.put(2131362437, 9);
        viewIds.put(2131362141, 10);
        viewIds.put(2131362039, 11);
        viewIds.put(2131362030, 12);
        viewIds.put(2131362513, 13);
        viewIds.put(2131362182, 14);
        viewIds.put(2131361870, 15);
    }

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings returns false for a new
     * instance; only a nonzero value counts as pending.
     */
    public long dirtyFlags;

    public ListItemBinding(
            View view, LinearLayout adMobLayout, LottieAnimationView progressBar, TextView accordion, TextView T1,
            ImageView T3, ConstraintLayout rootLayout, ConstraintLayout collapsableView,
            TextView T4, TextView T5, TextView T6, TextView T7, TextView titleView) {
        // The arguments go through unchanged and in the same order, so the base class decides
        // which field each one fills.
        super(view, adMobLayout, progressBar, accordion, T1, T3, rootLayout,
                collapsableView, T4, T5, T6, T7, titleView);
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
