// Stand-in for AppLovin MAX: a loaded ad (an interface in the SDK, a plain class here).
package com.applovin.mediation;

public final class MaxAd {
    private final String adUnitId;
    private final String placement;

    public MaxAd(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        // Fixed here; the SDK names the network that served the ad.
        return "AppLovin";
    }

    public String getPlacement() {
        return placement;
    }

    public String getNetworkPlacement() {
        return adUnitId;
    }
}
