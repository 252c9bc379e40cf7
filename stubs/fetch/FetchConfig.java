// Stand-in for Firebase Remote Config: ConfigFetchHandler's constants under the name the app's inlined code uses.
package fetch;

public final class FetchConfig {
    /** 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 12 * 60 * 60L;

    private FetchConfig() {
    }
}
