/*
 * Receives AppLovin MAX banner view events for one banner slot and passes them on to the app's
 * BannerListener and the ad center. Whoever creates this object fills the public fields and
 * registers it as the MaxAdView's listener. On load, the container is handed to the listener. On
 * display, the view is made visible. On a load failure, the ad center is asked to fill the same
 * container through loadNextNativeAd.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import ads.center.AdCenterManager;
import ads.center.BannerListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vt.lib.adcenter.entity.AdData;

public final class ApplovinBannerAd extends AdData implements MaxAdViewAdListener {

    public String adUnitId;
    public String adId;
    public String adPlacement;
    public MaxAdView adView;
    /**
     * Layout given to the listener on load; when null, a load failure stops without requesting
     * another ad.
     */
    public LinearLayout container;
    public BannerListener adListener;

    @Override
    public void onAdLoaded(MaxAd ad) {
        kotlin.text.g_2.r(new StringBuilder("ApplovinBannersAd  onAdLoaded  adId = "), adId);
        try {
            if (adListener != null) {
                // Any exception thrown by the listener is swallowed, so the SDK callback still
                // returns normally.
                adListener.addBannerView(container);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        com.facebook.appevents.g_2.k("ApplovinBannersAd  onAdFailedToLoad loadAdError " + " code=" + error.getCode() + ", msg = " + error.getMessage());
        if (container == null) {
            return;
        }
        // this.adUnitId is the field, which the parameter of the same name shadows; the same
        // container and listener are passed so the next ad lands in this slot.
        AdCenterManager.getInstance().loadNextNativeAd(this.adUnitId, container, this.adListener);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        kotlin.text.g_2.r(new StringBuilder("ApplovinBannersAd  onAdDisplayed adId = "), adId);
        if (adView != null) {
            // The banner becomes visible only on display, not on load.
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
