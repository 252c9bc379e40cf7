/*
 * Gives generated layout bindings their shared plumbing. mapBindings walks a view tree depth first
 * and fills a slot array from an id-to-slot table, and requestRebind merges rebind requests into
 * one Choreographer frame callback, guarded by pendingRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;

import app.rewarded.TaskRunner2;
import attach.AttachStateListener;

import fenromex.virtualtouch.vtouch.gesturecontroller.R;

/**
 * Base of every layout binding: holds the root view, gathers the layout's views by id and
 * schedules a rebind on the next frame.
 */
public abstract class AttachAwareView {
    public static final ReferenceQueue<AttachAwareView> referenceQueue = new ReferenceQueue<>();
    public static final AttachStateListener rootReattachedListener = new AttachStateListener();

    public final View root;
    public boolean pendingRebind;
    public boolean executingBindings;
    public final Runnable frameRunnable = new TaskRunner2(this, 2);
    private final FrameCallbackWrapper frameCallback = new FrameCallbackWrapper(this);

    protected AttachAwareView(View root, int localFieldCount, Object bindingComponent) {
        this.root = root;
    }

    /**
     * Slot 0 holds the root; slot k holds the view whose id viewIds maps to k.
     */
    public static Object[] mapBindings(View root, int count, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        collect(root, bindings, viewIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewIds) {
        // A view with no id, or with an id missing from viewIds, gets -1 and is skipped; every
        // slot in viewIds must be below count.
        int slot = view.getId() == View.NO_ID ? -1 : viewIds.get(view.getId(), -1);
        // slot > 0 keeps slot 0 for the root, and the null check keeps the first match: with two
        // views whose id X maps to 2, the one met earlier in depth-first order wins.
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewIds);
            }
        }
    }

    public void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    public void requestRebind() {
        // Only the flag check is locked and the post happens outside it; any request made while
        // the flag is already set returns early, so one frame serves many requests.
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        Choreographer.getInstance().postFrameCallback(frameCallback);
    }

    public void executeBindings() {
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();
}
