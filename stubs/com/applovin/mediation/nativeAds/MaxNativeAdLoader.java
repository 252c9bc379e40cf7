// Stand-in for AppLovin MAX: loads native ads for one ad unit; fails with 204 when AppLovinSdk.failLoads is set.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxNativeAdListener listener;
    private String placement;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void loadAd() {
        MaxAd ad = new MaxAd(adUnitId, placement);
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            // Apart from this switch every load succeeds, while the SDK can also fail on no fill,
            // network errors or timeouts.
            if (AppLovinSdk.failLoads) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
            }
        });
    }

    // The ad holds nothing here that needs releasing.
    public void destroy(MaxAd ad) {
    }
}
