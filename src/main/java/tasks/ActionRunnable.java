package tasks;

import android.app.Application;

import recreate.RecreateWatcher;

/**
 * The two steps posted around an activity relaunch: kind 12 hands the activity's token to the
 * watcher (first, second), any other kind unregisters the watcher (second) from the application
 * (first).
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Every kind other than 12 unregisters; the casts throw ClassCastException when first and
        // second don't match the kind.
        if (kind == 12) {
            ((RecreateWatcher) first).token = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateWatcher) second);
        }
    }
}
