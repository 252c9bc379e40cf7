// Stand-in for AppLovin MAX: a banner or MREC view; fails with 204 when AppLovinSdk.failLoads is set.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdViewAdListener listener;
    private String placement;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    // The format only sizes the creative in the SDK; there is no creative here.
    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    /**
     * Loads once and shows nothing; SDK banners show a creative and refresh by themselves.
     */
    public void loadAd() {
        MaxAd ad = new MaxAd(adUnitId, placement);
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (AppLovinSdk.failLoads) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }

    // A destroyed view reports nothing more.
    public void destroy() {
        listener = null;
    }
}
