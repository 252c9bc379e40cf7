package kotlin.text;

import android.util.Log;

/**
 * The app's string-building log helpers, which R8 moved into this package.
 */
public final class g_2 {
    private g_2() {
    }

    public static String h(StringBuilder builder, String prefix) {
        return prefix + builder;
    }

    /** Logs builder + a + b + c and starts the next message with d. */
    public static StringBuilder l(StringBuilder builder, String a, String b, Object c, String d) {
        com.facebook.appevents.g_2.k(builder.append(a).append(b).append(c).toString());
        return new StringBuilder(d);
    }

    /** Logs an AppLovin load error for the ad statistics holder. */
    public static void n(Object error, Object stats) {
        com.facebook.appevents.g_2.k("ad load error " + error + " (" + stats.getClass().getSimpleName() + ")");
    }

    /** Logs an AdMob load error for the ad statistics holder. */
    public static void o(Object error, Object stats) {
        com.facebook.appevents.g_2.k("ad load error " + error + " (" + stats.getClass().getSimpleName() + ")");
    }

    public static void p(String message, Object value, String tag) {
        Log.i(tag, message + value);
    }

    public static void q(String message, String value) {
        com.facebook.appevents.g_2.k(message + value);
    }

    public static void r(StringBuilder builder, String value) {
        com.facebook.appevents.g_2.k(builder.append(value).toString());
    }

    public static void s(StringBuilder builder, boolean value) {
        com.facebook.appevents.g_2.k(builder.append(value).toString());
    }

    public static void t(StringBuilder builder, boolean value, String tag) {
        Log.i(tag, builder.append(value).toString());
    }
}
