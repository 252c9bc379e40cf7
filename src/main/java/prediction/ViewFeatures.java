package prediction;

import java.util.Locale;

import org.json.JSONObject;

/** The features of a tapped view that the Facebook SDK's event prediction reads. */
public final class ViewFeatures {
    private ViewFeatures() {
    }

    /**
     * The view's dense features. The rules that pick them come with the model from Facebook's
     * server, which is not here, so there are none: null.
     */
    public static float[] denseFeatures(String appName, JSONObject viewData) {
        // Always null here, so callers must handle a missing feature array.
        return null;
    }

    /** The text the model reads: app name, screen and button text, lower case. */
    public static String textFeatures(String buttonText, String screenName, String appName) {
        // App "Shop", screen "Home", button "Buy" gives "shop | home, buy"; Locale.ROOT keeps
        // lower-casing the same on every device.
        return (appName + " | " + screenName + ", " + buttonText).toLowerCase(Locale.ROOT);
    }

    /**
     * Handles a predicted event. Which events are logged or reported comes from Facebook's server
     * settings, which are not here, so none is: nothing is done.
     */
    public static void recordPrediction(String label, String buttonText, float[] dense) {
    }
}
