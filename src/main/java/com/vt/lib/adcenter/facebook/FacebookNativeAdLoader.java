package com.vt.lib.adcenter.facebook;

import com.vt.lib.adcenter.base.BaseAdLoader;

/**
 * A Facebook native source of a placement. The app has no Facebook Audience Network SDK, so this
 * source never loads: the ad center passes over it to the placement's next source.
 */
public class FacebookNativeAdLoader extends BaseAdLoader {
    private final String adId;
    private Callback callback;

    /**
     * Nothing in this class ever calls these methods, because it never starts a load.
     */
    public interface Callback {
        void onAdLoaded(FacebookNativeAdLoader loader);

        void onAdClick(FacebookNativeAdLoader loader);
    }

    public FacebookNativeAdLoader(String adId) {
        this.adId = adId;
    }


    /**
     * This only stores the callback. Nothing here loads, so it is never invoked.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
