package kotlin.text;

/**
 * The app's string-building log helpers, which R8 moved into this package. They use only the JDK
 * (System.out reaches logcat on a device): a host that keeps kotlin.* classes outside its Android
 * sandbox, as Robolectric does, can't reach android.util.Log from here.
 */
public final class g_2 {
    private g_2() {
    }

    /**
     * Joins tag and message with ": ", as in "AdCenter: ad loaded".
     */
    private static void log(String tag, String message) {
        System.out.println(tag + ": " + message);
    }

    public static String h(StringBuilder builder, String prefix) {
        // The prefix goes before the builder's text: prefix "x" and builder "yz" give "xyz".
        return prefix + builder;
    }

    /** Logs builder + a + b + c and starts the next message with d. */
    public static StringBuilder l(StringBuilder builder, String a, String b, Object c, String d) {
        // The builder passed in is appended to and so changed; the one returned is new and holds
        // only d.
        log("AdCenter", builder.append(a).append(b).append(c).toString());
        return new StringBuilder(d);
    }

    /** Logs an AppLovin load error for the ad statistics holder. */
    public static void n(Object error, Object stats) {
        // stats must be non-null, since getClass on null throws.
        log("AdCenter", "ad load error " + error + " (" + stats.getClass().getSimpleName() + ")");
    }

    /** Logs an AdMob load error for the ad statistics holder. */
    public static void o(Object error, Object stats) {
        log("AdCenter", "ad load error " + error + " (" + stats.getClass().getSimpleName() + ")");
    }

    public static void p(String message, Object value, String tag) {
        log(tag, message + value);
    }

    public static void q(String message, String value) {
        log("AdCenter", message + value);
    }

    /**
     * r, s and t append to the caller's builder, changing it.
     */
    public static void r(StringBuilder builder, String value) {
        log("AdCenter", builder.append(value).toString());
    }

    public static void s(StringBuilder builder, boolean value) {
        log("AdCenter", builder.append(value).toString());
    }

    public static void t(StringBuilder builder, boolean value, String tag) {
        log(tag, builder.append(value).toString());
    }
}
