/*
 * Thin wrappers over android.util.Log; warn also logs the throwable's stack trace.
 */
package logging;

import android.util.Log;

/** Camera debug and warning log lines. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
