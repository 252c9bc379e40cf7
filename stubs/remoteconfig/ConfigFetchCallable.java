// Stand-in for Firebase Remote Config: the setConfigSettingsAsync step under the name the app's inlined code uses; it stores the settings.
package remoteconfig;

import java.util.concurrent.Callable;

public class ConfigFetchCallable implements Callable<Void> {
    private final RemoteConfig config;
    private final FetchSettings settings;

    /** kind is the R8-merged class's case; 0, storing the settings, is the only one used. */
    public ConfigFetchCallable(int kind, RemoteConfig config, FetchSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Stores no fetch timeout, unlike Firebase.
        config.fetchHandler.metadata.preferences.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).commit();
        return null;
    }
}
