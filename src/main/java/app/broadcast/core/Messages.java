package app.broadcast.core;

/** Builds a message that names a from and a to version. */
public final class Messages {
    private Messages() {
    }

    public static String between(String prefix, int from, int to, String middle, String suffix) {
        // Example: between("v", 1, 2, " to ", "") gives "v1 to 2".
        return prefix + from + middle + to + suffix;
    }
}
