/*
 * Binding for a coordinator-rooted layout that takes its CoordinatorLayout ready-made and tracks
 * pending work in dirtyFlags, which starts at zero.
 */
package app.layout.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutBinding extends CoordinatorBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362713, 1);
        viewIds.put(2131362419, 2);
    }

    public long dirtyFlags;

    public CoordinatorLayoutBinding(View view, CoordinatorLayout layout) {
        super(view, layout);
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
