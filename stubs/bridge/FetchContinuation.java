// Stand-in for Firebase Remote Config: the fetch step of ConfigFetchHandler under the name the app's inlined code uses; there is no server.
package bridge;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Map;

import fetch.ConfigDefaults;
import remoteconfig.RemoteConfig;

public class FetchContinuation implements Continuation<ConfigDefaults, Task<ConfigDefaults>> {
    private final RemoteConfig.FetchHandler handler;

    /** The interval and the headers govern the request to the server; with no server they have nothing to govern. */
    public FetchContinuation(RemoteConfig.FetchHandler handler, long minimumFetchIntervalSeconds, Map<String, String> customHeaders) {
        this.handler = handler;
    }

    /** Every fetch succeeds with no values; that empty set is stored as the fetched configs. */
    @Override
    public Task<ConfigDefaults> then(Task<ConfigDefaults> cachedFetch) {
        return handler.fetchedCache.put(ConfigDefaults.newBuilder().build());
    }
}
