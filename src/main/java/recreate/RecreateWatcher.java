package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity's lifecycle while it is being relaunched: records when it starts and when
 * it is destroyed.
 */
public final class RecreateWatcher implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    /** The activity's token during the relaunch, set through tasks.ActionRunnable kind 12. */
    public Object token;
    public boolean started;
    public boolean destroyed;

    public RecreateWatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * The interface requires every callback; only start and destroy are recorded.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        // Compared by identity, so other activities, the relaunched instance included, are
        // ignored.
        if (a == activity) started = true;
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        // Set only for the watched instance; once true, nothing here resets it.
        if (a == activity) destroyed = true;
    }
}
