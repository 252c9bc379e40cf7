// Stand-in for Firebase Remote Config: FirebaseRemoteConfigSettings under the name the app's inlined code uses.
package remoteconfig;

import fetch.FetchConfig;

public class FetchSettings {
    public long minimumFetchIntervalSeconds = FetchConfig.DEFAULT_MINIMUM_FETCH_INTERVAL;
}
