/*
 * Receives AppLovin MAX events for one MREC view and passes a successful load to the app's
 * BannerListener. The public fields are filled by the creator, and the object is registered as the
 * view's listener. A load logs the mediated network name, gives the container to the listener and
 * makes the view visible straight away. A load failure with a container asks the ad center for the
 * next native ad in that container.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import ads.center.AdCenterManager;
import ads.center.BannerListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.vt.lib.adcenter.entity.AdData;

public final class ApplovinMrecAd extends AdData implements MaxAdViewAdListener {

    public String adUnitId;
    public String adId;
    public String adPlacement;
    public MaxAdView adView;
    public LinearLayout container;
    public BannerListener adListener;

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Local copy shared by the network-name log and the load log below.
        String adId = this.adId;
        // The network-name lookup has its own try block, so a failure there only prints a stack
        // trace and the container is still handed over.
        try {
            String networkName = ad.getNetworkName();
            if (!TextUtils.isEmpty(networkName)) {
                com.facebook.appevents.g_2.k("ApplovinMRECAd adapter onAdLoaded getNetworkName = " + networkName + ", id = " + adId);
            } else {
                com.facebook.appevents.g_2.k("ApplovinMRECAd adapter onAdLoaded getNetworkName = null , id = " + adId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        kotlin.text.g_2.q("ApplovinMRECAd  loadMRECAd  onAdLoaded  adId = ", adId);
        try {
            // Unlike the banner path, visibility is set here on load, and onAdDisplayed does
            // nothing. If the listener throws, the visibility change is skipped and the exception
            // is dropped.
            if (adListener != null) {
                adListener.addBannerView(container);
            }
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        com.facebook.appevents.g_2.k("ApplovinMRECAd adapter onNativeAdLoadFailed id=" + adId + ",error = " + error.toString());
        com.facebook.appevents.g_2.k("ApplovinMRECAd  loadMRECAd  onAdLoadFailed loadAdError " + " code=" + error.getCode() + ", msg = " + error.getMessage());
        // Without a container there is no slot to fill, so no fallback is requested.
        if (container == null) {
            return;
        }

        // Uses the adUnitId field, not the shadowing parameter, so the fallback is keyed by the
        // unit this object was set up with.
        AdCenterManager.getInstance().loadNextNativeAd(this.adUnitId, container, this.adListener);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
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
