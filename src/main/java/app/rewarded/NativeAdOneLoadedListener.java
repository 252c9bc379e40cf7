/*
 * Handles a successful AdMob native ad load for a NativeAdLoader. The first ad is stored on the
 * loader and logged with its mediation adapter name, and the load is marked finished. Unless the
 * timeout flag was set, the stored ad then goes to the loader's listener. The ad container gets a
 * background colour and is passed to the view callback.
 */
package app.rewarded;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ads.center.AdCenterManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.adcenter.admob.NativeAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

public final class NativeAdOneLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;

    public NativeAdOneLoadedListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader loader = this.loader;
        // An ad is already held, so this result is ignored
        if (NativeAdLoader.getNativeAd(loader) != null) {
            return;
        }
        // The adapter name may be empty or null, and this only changes the log text.
        String mediationAdapterClassName = nativeAd.getResponseInfo().getMediationAdapterClassName();
        if (!TextUtils.isEmpty(mediationAdapterClassName)) {
            com.facebook.appevents.g_2.k("admob native adapter onAdLoaded getMediationAdapterClassName = " + mediationAdapterClassName + ", id = " + NativeAdLoader.getNativeAdIdOne(loader));
        } else {
            com.facebook.appevents.g_2.k("admob native adapter onAdLoaded getMediationAdapterClassName = null , id = " + NativeAdLoader.getNativeAdIdOne(loader));
        }
        // The ad is stored before the timeout check, so a late result still fills the loader and
        // blocks later ads through the check above.
        NativeAdLoader.setNativeAd(loader, nativeAd);
        com.facebook.appevents.g_2.k("admob native onAdLoaded isTimeOut=" + NativeAdLoader.getIsTimeOut(loader) + ",nativeAdIdOne=" + NativeAdLoader.getNativeAdIdOne(loader));
        com.facebook.appevents.g_2.k("admob native cache, onNativeAdLoaded success");
        NativeAdLoader.markLoadFinish(loader);
        // A result arriving after the timeout is only cached, not delivered
        if (NativeAdLoader.getIsTimeOut(loader)) {
            NativeAdLoader.resetTimeOut(loader);
            return;
        }
        try {
            if (NativeAdLoader.getNativeAdListener(loader) != null) {
                // The listener receives the ad read back from the loader, which is the one just
                // stored.
                NativeAdLoader.getNativeAdListener(loader).onNativeAdLoaded(NativeAdLoader.getNativeAd(loader));
            }
            if (loader.getAdContainer() != null) {
                View container = loader.getAdContainer();
                Context context = AdCenterManager.getInstance().mainActivity;
                // Without a main activity the colour is 0, which is fully transparent.
                container.setBackgroundColor(context != null ? context.getResources().getColor(2131100676) : 0);
            }
            if (loader.getAdViewCallback() != null) {
                loader.getAdViewCallback().addBannerView(loader.getAdContainer());
            }
        } catch (Exception e) {
            // Any exception during delivery marks the loader FAILURE. The ad stays stored and the
            // load stays finished.
            NativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.FAILURE);
        }
    }
}
