package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Handles into the activity thread that androidx.core's ActivityRecreator looks up by reflection to
 * relaunch an activity below API 28. Nothing looks them up here, so they stay null and the caller
 * falls back to Activity.recreate().
 */
public final class ActivityRestarter {
    /**
     * Bound to the main looper, so work posted to it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method stopThreeArgMethod;
    public static Method stopTwoArgMethod;
    public static Field tokenField;
    public static Field activityThreadField;
}
