package installations;

/** An installation's auth token. */
public final class AuthTokenResult {
    public final String token;

    /**
     * The token is held as given, null included.
     */
    public AuthTokenResult(String token) {
        this.token = token;
    }
}
