/*
 * Builds a ProgressItemBinding from an inflated view. mapBindings fills a 7-slot array from
 * viewIds, and the private constructor casts four slots into the base class's fields. It clears
 * the tag of the slot 0 ConstraintLayout and calls setRootTag. dirtyFlags is set to 1 before
 * requestRebind. invalidateAll and hasPendingBindings share dirtyFlags under the instance lock.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.databinding.AttachAwareView;

public final class ProgressItemBindingImpl extends ProgressItemBinding {
    /**
     * Each key maps to one slot from 1 to 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(2131362585, 1);
        viewIds.put(2131362595, 2);
        viewIds.put(2131362260, 3);
        viewIds.put(2131361870, 4);
        viewIds.put(2131362454, 5);
        viewIds.put(2131362627, 6);
    }
    public long dirtyFlags = -1;
    
    public ProgressItemBindingImpl(View view) {
        // The size 7 leaves room for slot 0 plus slots 1 through 6.
        this(view, AttachAwareView.mapBindings(view, 7, viewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base constructor.
    private ProgressItemBindingImpl(View view, Object[] bindings) {
        // Slot 4 becomes container, 3 animation, 5 progress and 6 label. Slots 1 and 2 are filled
        // but not passed on here.
        super(view, ((LinearLayout) bindings[4]),
                ((LottieAnimationView) bindings[3]),
                ((ProgressBar) bindings[5]),
                ((TextView) bindings[6]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Set before requestRebind, so hasPendingBindings is true until invalidateAll clears
            // the flags.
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
            // Any nonzero value counts as pending, whether the initial -1 or the constructor's 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
