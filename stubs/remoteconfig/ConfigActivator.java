// Stand-in for Firebase Remote Config: the activate step of fetchAndActivate under the name the app's inlined code uses.
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigActivator implements SuccessContinuation<Void, Void> {
    private final RemoteConfig config;

    public ConfigActivator(RemoteConfig config) {
        this.config = config;
    }

    /** Copies the fetched configs to the activated ones. */
    @Override
    public Task<Void> then(Void unused) {
        // Always copies, even null; Firebase activates only newer fetches.
        return config.valueReader.activatedCache.put(config.fetchHandler.fetchedCache.getContainer())
                .onSuccessTask(config.executor, activated -> Tasks.<Void>forResult(null));
    }
}
