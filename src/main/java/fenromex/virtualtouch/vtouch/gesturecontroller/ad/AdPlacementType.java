package fenromex.virtualtouch.vtouch.gesturecontroller.ad;

/**
 * The placement name passed to AppLovin when a rewarded ad is shown.
 */
public enum AdPlacementType {
    COMMON_PLACEMENT_TYPE("common_placement");

    /**
     * Renaming this key changes the placement name AppLovin receives.
     */
    public final String key;

    AdPlacementType(String key) {
        this.key = key;
    }

    public String getValue() {
        return key;
    }
}
