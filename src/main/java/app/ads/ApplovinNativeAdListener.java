/*
 * Handles AppLovin MAX native ad load results for an ApplovinNativeAdLoader, reading and changing
 * that loader's state through its static accessors. Each result first cancels the loader's timeout
 * task. If the loader reports a timeout, control goes to handleTimeOut and stops there. A
 * successful load replaces the loader's stored ad, sizes the view, notifies the view callback and
 * places the view in the container. A failure either reloads through the same loader or asks the
 * ad center for the next native ad, depending on the check on the remaining ad ids.
 */
package app.ads;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import ads.center.AdCenterManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.vt.lib.adcenter.applovin.ApplovinNativeAdLoader;

public final class ApplovinNativeAdListener extends MaxNativeAdListener {

    /**
     * Loader whose state every callback reads and updates; set once in the constructor.
     */
    public final ApplovinNativeAdLoader loader;

    public ApplovinNativeAdListener(ApplovinNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, MaxAd ad) {
        String adId = ApplovinNativeAdLoader.getAdId(this.loader);
        try {
            String networkName = ad.getNetworkName();
            if (!TextUtils.isEmpty(networkName)) {
                com.facebook.appevents.g_2.k("ApplovinNativeAdLoader adapter onNativeAdLoaded getNetworkName = " + networkName + ", id = " + adId);
            } else {
                com.facebook.appevents.g_2.k("ApplovinNativeAdLoader adapter onNativeAdLoaded getNetworkName = null , id = " + adId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        com.facebook.appevents.g_2.k("ApplovinNativeAdLoader onNativeAdLoaded isTimeOut = " + ApplovinNativeAdLoader.isTimeOut(this.loader));
        // The timeout task is cancelled on every result, before the flag is read, so a late result
        // is routed to handleTimeOut instead of being shown.
        ApplovinNativeAdLoader.cancelTimeOutTask(this.loader);
        if (ApplovinNativeAdLoader.isTimeOut(this.loader)) {
            ApplovinNativeAdLoader.handleTimeOut(this.loader);
            return;
        }

        // release the previously loaded native ad before keeping the new one
        if (ApplovinNativeAdLoader.getNativeAd(this.loader) != null) {
            ApplovinNativeAdLoader.getNativeAdLoader(this.loader).destroy(ApplovinNativeAdLoader.getNativeAd(this.loader));
        }
        // The order matters: the old ad is read and destroyed before this call overwrites the only
        // reference to it.
        ApplovinNativeAdLoader.setNativeAd(this.loader, ad);

        if (ApplovinNativeAdLoader.getNativeAd(this.loader) != null) {
            // Placement values are only logged, and only when non-empty.
            if (!TextUtils.isEmpty(ApplovinNativeAdLoader.getNativeAd(this.loader).getPlacement())) {
                com.facebook.appevents.g_2.k("ApplovinNativeAdLoader onNativeAdLoaded nativeAd getPlacement = " + ApplovinNativeAdLoader.getNativeAd(this.loader).getPlacement());
            }
            if (!TextUtils.isEmpty(ApplovinNativeAdLoader.getNativeAd(this.loader).getNetworkPlacement())) {
                com.facebook.appevents.g_2.k("ApplovinNativeAdLoader onNativeAdLoaded nativeAd getNetworkPlacement = " + ApplovinNativeAdLoader.getNativeAd(this.loader).getNetworkPlacement());
            }
        }


        try {
            if (this.loader.getHeight() > 0) {
                // -1 is MATCH_PARENT, so the view fills the width and takes the loader's height. A
                // height of 0 or less leaves the view's own layout params.
                nativeAdView.setLayoutParams(new RelativeLayout.LayoutParams(-1, this.loader.getHeight()));
            }

            if (this.loader.getAdViewCallback() != null) {
                // The callback receives the container before the view is added to it. An exception
                // here is swallowed, and the view is still added below.
                this.loader.getAdViewCallback().addBannerView(this.loader.getAdContainer());
            }

        } catch (Exception e) {
        }

        if (this.loader.getAdContainer() != null) {
            // Clearing first leaves a single ad view in the container, so a reload replaces the
            // old view rather than stacking on it.
            this.loader.getAdContainer().removeAllViews();
            this.loader.getAdContainer().addView(nativeAdView);
            // The background color resource is read only while the activity exists and is not
            // finishing.
            if (ApplovinNativeAdLoader.getActivity(this.loader) != null && !ApplovinNativeAdLoader.getActivity(this.loader).isFinishing()) {
                this.loader.getAdContainer().setBackgroundColor(ApplovinNativeAdLoader.getActivity(this.loader).getResources().getColor(2131100676));
            }

        }
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, final MaxError error) {
        // when timeout, should ignore error

        com.facebook.appevents.g_2.k("ApplovinNativeAdLoader onNativeAdLoadFailed isTimeOut=" + ApplovinNativeAdLoader.isTimeOut(this.loader) + ",errorCode=" + error.getCode() + ",errorMsg=" + error.getMessage());
        ApplovinNativeAdLoader.cancelTimeOutTask(this.loader);

        // As on success, a result that arrives after the timeout is handed to handleTimeOut and
        // the error is not acted on.
        if (ApplovinNativeAdLoader.isTimeOut(this.loader)) {
            ApplovinNativeAdLoader.handleTimeOut(this.loader);
            return;
        }

        com.facebook.appevents.g_2.k("ApplovinNativeAdLoader adapter onNativeAdLoadFailed id=" + ApplovinNativeAdLoader.getAdId(this.loader) + ",error = " + error.toString());

        String strErrorCode = String.valueOf(error.getCode());

        if (!(com.facebook.appevents.d_2.w(ApplovinNativeAdLoader.getRemainingAdIds(this.loader)))) {
            // When the check on the remaining ad ids does not hold, the same loader loads again
            // with its stored activity, and the ad center fallback is skipped.
            this.loader.loadAd(ApplovinNativeAdLoader.getActivity(this.loader));
            return;
        }

        // Falls back to the ad center with the loader's placement, container and callback, so the
        // next source fills the same slot.
        AdCenterManager.getInstance().loadNextNativeAd(this.loader.placement(), this.loader.getAdContainer(), this.loader.getAdViewCallback());
    }
}
