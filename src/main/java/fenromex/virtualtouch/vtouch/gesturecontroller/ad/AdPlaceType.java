package fenromex.virtualtouch.vtouch.gesturecontroller.ad;

/**
 * The native/banner placements of the screens; the key names the placement in assets/adcenter.json.
 */
public enum AdPlaceType {
    SPLASH("splash"),
    HOME("home"),
    gesture_sel("gesture_sel"),
    gesture_exercise("gesture_exercise"),
    support_apps("support_apps"),
    setting("setting");

    /**
     * key must equal the placement's name in assets/adcenter.json.
     */
    public final String key;

    AdPlaceType(String key) {
        this.key = key;
    }

    public String getValue() {
        return key;
    }
}
