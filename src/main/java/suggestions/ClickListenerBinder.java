package suggestions;

import android.view.View;

/**
 * Facebook suggested events wrap a clickable view's listener to predict an event from each click.
 * There is no prediction model here, so a click has nothing to add and the view's own listener is
 * left as it is.
 */
public final class ClickListenerBinder {
    /**
     * Uses none of its arguments, so calling it leaves the view exactly as it was.
     */
    public static void attach(View view, View rootView, String activityName) {
    }
}
