package remoteconfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

/** The real-time remote config connection, as DispatchingCallback's connect step drives it. */
public abstract class RealtimeStream {
    public Clock clock;
    public HttpURLConnection connection;
    public int retriesRemaining;
    public FetchCoordinator.Metadata metadata;
    public StreamHandler streamHandler;
    public boolean isStopped;
    public boolean inProgress;

    /** HTTP codes worth another try: timeout, too many requests, bad gateway, unavailable, gateway timeout. */
    public static boolean isRetryableCode(int code) {
        // Any other code, 500 included, is not retried.
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** The error stream's text. */
    public static String readErrorMessage(InputStream errorStream) {
        StringBuilder text = new StringBuilder();
        // try-with-resources closes the reader, and with it errorStream, even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines join with no separator: "a\nb" becomes
                // "ab".
                text.append(line);
            }
        } catch (IOException e) {
            // On a read error, the text read so far is returned.
            return text.toString();
        }
        return text.toString();
    }

    public abstract StreamHandler openStream(HttpURLConnection connection);

    public abstract void closeStreams(InputStream inputStream, InputStream errorStream);

    public abstract void updateBackoff(Date now);

    /** Tells the listeners that the server refused the stream, with its HTTP status and message. */
    public abstract void notifyError(int httpStatus, String message);

    public abstract void scheduleReconnect();

    /** The time source of the backoff. */
    public interface Clock {
        long currentTimeMillis();
    }

    /** Reads config updates off an open stream. */
    public interface StreamHandler {
        void listen();
    }
}
