package V4;

import java.util.Locale;

/** String.format with a fixed locale, so numbers format the same everywhere. */
public final class FormatUtil {
    public static String format(String format, Object... args) {
        // Locale.US keeps a dot as the decimal point, whatever the device locale.
        return String.format(Locale.US, format, args);
    }
}
