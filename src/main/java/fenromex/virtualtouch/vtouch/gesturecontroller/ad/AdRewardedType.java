package fenromex.virtualtouch.vtouch.gesturecontroller.ad;

/**
 * The rewarded types the screens load and show; the key names the type in assets/adcenter.json.
 */
public enum AdRewardedType {
    GROUP_A("group_a"),
    GROUP_B("group_b"),
    GROUP_C("group_c"),
    UNLOCK_VIP_FEATURE("unlock_vip_feature");

    /**
     * key must equal the rewarded type's name in assets/adcenter.json.
     */
    public final String key;

    AdRewardedType(String key) {
        this.key = key;
    }

    public String getValue() {
        return key;
    }
}
