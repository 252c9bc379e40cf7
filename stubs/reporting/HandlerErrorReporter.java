// Stand-in for the Facebook SDK: its crash shield (CrashShieldHandler) under the name the app's inlined SDK code uses; the shield is off, so nothing is marked crashing and a throwable is only logged.
package reporting;

import android.util.Log;

public final class HandlerErrorReporter {
    private HandlerErrorReporter() {
    }

    public static boolean isCrashing(Object o) {
        return false;
    }

    /** The same check under the name HomeActivity uses. */
    public static boolean isDisabled(Object o) {
        return isCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        Log.w("CrashShieldHandler", "Error in " + o, e);
    }

    /** The same handling under the name HomeActivity uses. */
    public static void report(Object o, Throwable e) {
        handleThrowable(o, e);
    }
}
