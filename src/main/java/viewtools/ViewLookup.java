package viewtools;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** The root view of an activity's window, or null. */
public final class ViewLookup {
    public static View rootViewOf(Activity activity) {
        if (activity == null) return null;
        Window window = activity.getWindow();
        // A null window, as before the activity is attached, yields null.
        return window == null ? null : window.getDecorView().getRootView();
    }
}
