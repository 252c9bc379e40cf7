/*
 * Takes a native ad delivered by the Google Mobile Ads SDK and stores it in an
 * InterstitialNativeAdLoader, reading and writing all of that loader's state through its static
 * accessors. After storing, the loader's load is marked finished, and a timed-out load then only
 * clears its flag. Otherwise the load callback fires, the ad container gets a background color and
 * goes to the view callback, and any exception in those steps sets the load state to FAILURE.
 */
package app.rewarded;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.adcenter.admob.InterstitialNativeAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

import ads.center.AdCenterManager;

public final class InterstitialNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialNativeAdLoader loader;

    public InterstitialNativeAdLoadedListener(InterstitialNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        InterstitialNativeAdLoader l = loader;

        // A loader holds only one native ad: while one is stored, any later ad is dropped here
        // before any state changes.
        if (InterstitialNativeAdLoader.getNativeAd(l) != null) return;

        String adapter_name = ad.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(adapter_name)) {
            com.facebook.appevents.g_2.k(com.google.android.gms.ads.internal.client.a_2.r("admob interstitial native adapter onAdLoaded getMediationAdapterClassName = ",
                    adapter_name, ", id = ").append(InterstitialNativeAdLoader.getNativeAdIdOne(l)).toString());
        } else {
            com.facebook.appevents.g_2.k("admob interstitial native adapter onAdLoaded getMediationAdapterClassName = null , id = " + InterstitialNativeAdLoader.getNativeAdIdOne(l));
        }

        // The ad is stored and the load marked finished before the timeout check below, so an ad
        // that arrives after a timeout is still kept, even though no callback runs for it.
        InterstitialNativeAdLoader.setNativeAd(l, ad);
        com.facebook.appevents.g_2.k("admob interstitial native onAdLoaded isTimeOut=" + InterstitialNativeAdLoader.getIsTimeOut(l) + ",nativeAdIdOne=" + InterstitialNativeAdLoader.getNativeAdIdOne(l));
        com.facebook.appevents.g_2.k("admob interstitial native cache, onNativeAdLoaded success");
        InterstitialNativeAdLoader.markLoadFinish(l);

        if (InterstitialNativeAdLoader.getIsTimeOut(l)) {
            InterstitialNativeAdLoader.resetTimeOut(l);
            return;
        }

        try {
            if (InterstitialNativeAdLoader.getInterstitialNativeLoadCallback(l) != null) {
                InterstitialNativeAdLoader.getInterstitialNativeLoadCallback(l).onLoaded();
            }

            if (l.getAdContainer() != null) {
                // The color stays 0, which is fully transparent, when AdCenterManager has no main
                // activity; otherwise it is read from that activity's resources.
                int color = 0;
                AdCenterManager mgr = AdCenterManager.getInstance();
                Context act = mgr.mainActivity;
                if (act != null) {
                    color = act.getResources().getColor(2131100676);
                }
                l.getAdContainer().setBackgroundColor(color);
            }

            if (l.getAdViewCallback() != null) {
                l.getAdViewCallback().addBannerView(l.getAdContainer());
            }

        } catch (Exception e) {
            // The stored ad is kept when this path runs; only the load state changes.
            InterstitialNativeAdLoader.setNativeAdLoadState(l, AdConstants.NativeAdLoadState.FAILURE);
        }
    }
}
