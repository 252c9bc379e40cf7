package app.streams;

import java.io.IOException;
import java.io.InputStream;

/** Finishes with a stream handed over by a task: closes it, ignoring a failure to close. */
public final class StreamHandler {
    /**
     * A null stream throws NullPointerException. Only an IOException from close is ignored.
     */
    public static void handle(InputStream stream) {
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }
}
