package app.compat.bridge;

/**
 * Names the AppLovin banner or MREC ad (ApplovinBannerAd or ApplovinMrecAd) that an ahead-load
 * AdViewListener reports for.
 */
public class HowItWorkBinding {
    /**
     * This is either an ApplovinBannerAd or an ApplovinMrecAd, so callers check the type before
     * use.
     */
    public final Object target;

    public HowItWorkBinding(Object target) {
        this.target = target;
    }
}
