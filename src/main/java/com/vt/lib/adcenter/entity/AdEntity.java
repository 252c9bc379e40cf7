package com.vt.lib.adcenter.entity;

/**
 * One ad source of the config: its platform type, its ad unit id and, for AppLovin, its placement.
 * A loaded rewarded ad is cached as the entity of its back end, keyed by its rewarded type.
 */
public class AdEntity {
    /**
     * The platform type of the source, which picks the loader that serves it.
     */
    private String type;
    private String adId;
    /**
     * Read for AppLovin sources; others may leave it null.
     */
    private String placement;
    /**
     * The key a loaded rewarded ad is cached under.
     */
    private String rewardedType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getPlacement() {
        return placement;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getRewardedType() {
        return rewardedType;
    }

    public void setRewardedType(String rewardedType) {
        this.rewardedType = rewardedType;
    }
}
