/*
 * Keeps AdCenterManager's mainActivity pointing at a live entry screen of the app. Registered as
 * activity lifecycle callbacks, it sets that field when an activity whose class name contains
 * MainActivity, HomeActivity or SplashActivity is created. It clears the field when that same
 * activity instance is destroyed, and the other hooks change no state.
 */
package ads.center;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final com.facebook.appevents.i callbacks;
    public final AdCenterManager manager;

    public ActivityTracker(AdCenterManager adCenterManager, com.facebook.appevents.i callbacks) {
        this.manager = adCenterManager;
        this.callbacks = callbacks;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        com.facebook.appevents.g_2.k("centermanager registerActivityLifecycleCallbacks onActivityCreated");
        // Only the app's entry screens are remembered as the host activity
        if (activity.getClass().getName().contains("MainActivity") || activity.getClass().getName().contains("HomeActivity") || activity.getClass().getName().contains("SplashActivity")) {
            // Matching is by substring of the fully qualified class name, so a later match
            // replaces an earlier one: creating a SplashActivity and then a MainActivity leaves
            // the MainActivity here.
            this.manager.mainActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // A destroyed entry screen is let go, so the manager does not keep it alive.
        if (this.manager.mainActivity == activity) {
            this.manager.mainActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        com.facebook.appevents.i callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.getClass();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
