// Stand-in for Firebase Remote Config: ConfigContainer (a set of configs as JSON) under the name the app's inlined code uses.
package fetch;

import org.json.JSONObject;

public class ConfigDefaults {
    private final JSONObject configs;

    ConfigDefaults(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static final class Builder {
        public JSONObject configsJson = new JSONObject();

        public ConfigDefaults build() {
            return new ConfigDefaults(configsJson);
        }
    }
}
