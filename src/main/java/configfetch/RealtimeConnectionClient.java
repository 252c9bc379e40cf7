package configfetch;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Opens the real-time remote config connection: its URL for a namespace and its request headers. */
public abstract class RealtimeConnectionClient {
    public String namespace;

    public abstract String buildUrl(String namespace);

    /**
     * The installation id and auth token come with each call; the client does not store them.
     */
    public abstract void configureConnection(HttpURLConnection connection, String installationId, String authToken) throws IOException;
}
