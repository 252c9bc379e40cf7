package configfetch;

import org.json.JSONObject;

/** A fetched remote config; configData holds its values. */
public final class FetchedConfig {
    /**
     * The JSONObject is held as given, not copied, so later changes to it show here.
     */
    public final JSONObject configData;

    public FetchedConfig(JSONObject configData) {
        this.configData = configData;
    }
}
