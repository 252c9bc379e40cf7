/*
 * Passes the tag and message straight to Log.d.
 */
package logging;

import android.util.Log;

/** Camera debug log lines. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
