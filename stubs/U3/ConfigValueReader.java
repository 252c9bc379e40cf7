// Stand-in for Firebase Remote Config: ConfigGetParameterHandler under the name the app's inlined code uses; reads values from the activated and default configs.
package U3;

import android.util.Log;

import org.json.JSONException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

import fetch.ConfigDefaults;
import remoteconfig.RemoteConfig;

public class ConfigValueReader {
    public static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final RemoteConfig.Cache activatedCache;
    public final RemoteConfig.Cache defaultsCache;

    public ConfigValueReader(RemoteConfig.Cache activatedCache, RemoteConfig.Cache defaultsCache) {
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** Firebase tells its personalization listeners which activated value was read; none is added in this app. */
    public void callListeners(String key, ConfigDefaults container) {
    }

    public static Set<String> getKeys(RemoteConfig.Cache cache) {
        Set<String> keys = new HashSet<>();
        ConfigDefaults container = cache.getContainer();
        if (container == null) {
            return keys;
        }
        Iterator<String> it = container.getConfigs().keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        return keys;
    }

    public static String getString(RemoteConfig.Cache cache, String key) {
        ConfigDefaults container = cache.getContainer();
        if (container == null) {
            return null;
        }
        try {
            return container.getConfigs().getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static void logMissing(String key, String valueType) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", valueType, key));
    }
}
