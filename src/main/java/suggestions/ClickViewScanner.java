package suggestions;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Scans an activity's views for clickable ones (Facebook suggested events' ViewObserver). */
public class ClickViewScanner {
    /**
     * Weak, so the activity can still be collected; get() may return null.
     */
    public final WeakReference<Activity> activityReference;

    public ClickViewScanner(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }
}
