package common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Closes a stream, logging a failure instead of throwing it. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeOrLog(Closeable closeable, String message) {
        // A null stream is skipped, so callers may pass one that never opened.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Only IOException is caught and logged; any other exception from close still
                // propagates.
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
