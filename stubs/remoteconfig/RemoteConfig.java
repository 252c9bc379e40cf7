// Stand-in for Firebase Remote Config: FirebaseRemoteConfig under the name the app's inlined code uses; in memory, with no server values.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import U3.ConfigValueReader;
import fetch.ConfigDefaults;

public class RemoteConfig {
    public final Context context;
    public final Executor executor;
    public final Cache defaultsCache;
    public final FetchHandler fetchHandler;
    public final ConfigValueReader valueReader;

    RemoteConfig(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
        defaultsCache = new Cache(executor);
        SharedPreferences settings = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
        fetchHandler = new FetchHandler(new Metadata(settings), new Cache(executor), executor);
        valueReader = new ConfigValueReader(new Cache(executor), defaultsCache);
    }

    /** The activated value, else the default, else 0 (logged as missing). */
    public long getLong(String key) {
        Long activated = getLongFromCache(valueReader.activatedCache, key);
        if (activated != null) {
            valueReader.callListeners(key, valueReader.activatedCache.getContainer());
            return activated;
        }
        Long fromDefaults = getLongFromCache(defaultsCache, key);
        if (fromDefaults != null) {
            return fromDefaults;
        }
        ConfigValueReader.logMissing(key, "Long");
        return 0L;
    }

    private static Long getLongFromCache(Cache cache, String key) {
        ConfigDefaults container = cache.getContainer();
        if (container == null) {
            return null;
        }
        try {
            return container.getConfigs().getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /** One set of configs (defaults, fetched or activated), kept in memory. */
    public static final class Cache {
        private final Executor executor;
        private volatile ConfigDefaults container;

        Cache(Executor executor) {
            this.executor = executor;
        }

        /** Stores the configs on the executor. */
        public Task<ConfigDefaults> put(ConfigDefaults configs) {
            // Nothing reaches disk, so configs are lost with the process; Firebase's cache also
            // writes them to a file.
            return Tasks.call(executor, () -> {
                container = configs;
                return configs;
            });
        }

        public Task<ConfigDefaults> get() {
            return Tasks.forResult(container);
        }

        /** The stored configs, or null before any were stored. */
        public ConfigDefaults getContainer() {
            return container;
        }
    }

    /** Fetches the configs; there is no server, see bridge.FetchContinuation. */
    public static final class FetchHandler {
        public final Metadata metadata;
        /** Nothing sets custom headers here. */
        public final Map<String, String> customHeaders = Collections.emptyMap();
        public final Cache fetchedCache;
        public final Executor executor;

        FetchHandler(Metadata metadata, Cache fetchedCache, Executor executor) {
            this.metadata = metadata;
            this.fetchedCache = fetchedCache;
            this.executor = executor;
        }
    }

    /** The stored fetch settings ("minimum_fetch_interval_in_seconds"). */
    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
