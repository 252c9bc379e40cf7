/*
 * One AdListener class serves four kinds of ad load. The kind passed at construction picks the
 * branch, and the target object is cast back to the type that branch expects. Kind 0 is a banner
 * shown in a container and kind 1 is a banner loaded ahead with no container. Kind 2 is an
 * AppopenNativeAdLoader, and any other kind is an InterstitialNativeAdLoader. When a banner fails,
 * the code asks the ad center for the next native ad of the same placement. When a native loader
 * fails, it records FAILURE, notifies that loader's callback and settles the timeout flag. On
 * success, banners are revealed or only logged, and native loaders record SUCCESS.
 */
package app.rewarded;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.adcenter.admob.AppopenNativeAdLoader;
import com.vt.lib.adcenter.admob.InterstitialNativeAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

import ads.center.AdCenterManager;
import ads.center.BannerListener;
import calendar.item.CalendarItemStyle;

public final class AdListenerAdapter extends AdListener {
    /**
     * Chooses the branch in every callback. In onAdFailedToLoad and onAdLoaded, values 0, 1 and 2
     * have their own cases, and any other value is handled as the interstitial native loader.
     */
    public final int kind;
    /**
     * Must match the kind: AdaptiveBannerLoadTask for 0, AheadBannerLoadTask for 1,
     * AppopenNativeAdLoader for 2 and InterstitialNativeAdLoader otherwise. A mismatch makes the
     * cast inside a callback throw ClassCastException.
     */
    public final Object target;

    public AdListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        // Only kinds 2 and 3 do extra work on a click. Here kind 3 is matched explicitly, while
        // the other callbacks treat it as just another default value.
        switch (kind) {
            case 2:
                super.onAdClicked();
                CalendarItemStyle.getInstance2()
                        .getClass();
                break;
            case 3:
                super.onAdClicked();
                CalendarItemStyle.getInstance2()
                        .getClass();
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                // The container comes from the task rather than the data object, so the fallback
                // fills the same layout that the AdView was added to.
                AdaptiveBannerLoadTask task = (AdaptiveBannerLoadTask) target;
                AdaptiveBannerData data = task.owner;
                LinearLayout container = task.container;
                // With no container there is nowhere to show a replacement, so both the fallback
                // and the log are skipped.
                if (container != null) {
                    AdCenterManager.getInstance()
                            .loadNextNativeAd(data.placementId, container, data.callback);
                    com.facebook.appevents.g_2
                            .k(("AdaptiveBannersAd  loadBannerAd  onAdFailedToLoad loadAdError=" + loadAdError.getMessage()));
                    data.getClass();
                    data.getClass();
                }
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                AdCenterManager manager = AdCenterManager.getInstance();
                AdaptiveBannerData aheadOwner = ((AheadBannerLoadTask) target).owner;
                // The ahead load has no view or listener to fill, so the fallback is requested for
                // the placement alone, with a null container and a null callback.
                manager.loadNextNativeAd(aheadOwner.placementId, null, null);
                com.facebook.appevents.g_2
                        .k(("AdaptiveBannersAd  loadAheadBannerAd  onAdFailedToLoad loadAdError=" + loadAdError.getMessage()));
                aheadOwner.getClass();
                aheadOwner.getClass();
                break;
            case 2:
                AppopenNativeAdLoader loader = (AppopenNativeAdLoader) target;
                // FAILURE is recorded before the callback fires, so anything the callback reads
                // from the loader already sees the failed state.
                AppopenNativeAdLoader.setNativeAdLoadState(loader, AdConstants.NativeAdLoadState.FAILURE);
                if (AppopenNativeAdLoader.getAppopenNativeLoadCallback(loader) != null) {
                    AppopenNativeAdLoader.getAppopenNativeLoadCallback(loader).onAdFailed();
                }
                com.facebook.appevents.g_2
                        .k(("admob native adapter onAdFailedToLoad getMediationAdapterClassName = null , id=" + AppopenNativeAdLoader.getNativeAdIdOne(loader) + ",error = " + loadAdError.toString()));

                com.facebook.appevents.g_2.k("admob native onAdFailedToLoad isTimeOut=" + AppopenNativeAdLoader.getIsTimeOut(loader) + ",loadAdError=" + loadAdError.toString());
                // The load is marked finished before the timeout check. A load that already timed
                // out only has its timeout flag reset; any other failure is passed on together
                // with the error.
                AppopenNativeAdLoader.markLoadFinish(loader);
                if (AppopenNativeAdLoader.getIsTimeOut(loader)) {
                    AppopenNativeAdLoader.resetTimeOut(loader);
                } else {
                    kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                }
                break;
            default:
                // Every kind other than 0, 1 and 2 lands here. It runs the same sequence as kind
                // 2, but on the interstitial native loader and its onFailed callback.
                InterstitialNativeAdLoader loader2 = (InterstitialNativeAdLoader) target;
                InterstitialNativeAdLoader.setNativeAdLoadState(loader2, AdConstants.NativeAdLoadState.FAILURE);
                if (InterstitialNativeAdLoader.getInterstitialNativeLoadCallback(loader2) != null) {
                    InterstitialNativeAdLoader.getInterstitialNativeLoadCallback(loader2).onFailed();
                }
                com.facebook.appevents.g_2
                        .k(("admob interstitial native adapter onAdFailedToLoad getMediationAdapterClassName = null , id=" + InterstitialNativeAdLoader.getNativeAdIdOne(loader2) + ",error = " + loadAdError.toString()));

                com.facebook.appevents.g_2.k("admob interstitial native onAdFailedToLoad isTimeOut=" + InterstitialNativeAdLoader.getIsTimeOut(loader2) + ",loadAdError=" + loadAdError.toString());
                InterstitialNativeAdLoader.markLoadFinish(loader2);
                if (InterstitialNativeAdLoader.getIsTimeOut(loader2)) {
                    InterstitialNativeAdLoader.resetTimeOut(loader2);
                } else {
                    kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                }
                break;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                AdaptiveBannerLoadTask task = (AdaptiveBannerLoadTask) target;
                AdaptiveBannerData data = task.owner;
                super.onAdLoaded();
                com.facebook.appevents.g_2
                        .k("AdaptiveBannersAd  loadBannerAd  onAdLoaded");
                // Exceptions thrown while revealing the view or calling the listener are ignored,
                // so they never leave this SDK callback.
                try {
                    View adView = data.adView;
                    if (adView != null) {
                        // The banner task sets the AdView to GONE before loading, and it becomes
                        // visible only here, once content has loaded.
                        adView.setVisibility(View.VISIBLE);
                    }
                    BannerListener listener = data.callback;
                    if (listener != null) {
                        // The listener receives the task's container, which already holds the
                        // AdView, rather than the AdView itself.
                        listener.addBannerView(task.container);
                    }
                    data.getClass();
                    data.getClass();
                } catch (Exception unused) {
                }
                break;
            case 1:
                // An ahead load only logs. Its AdView stays unattached in the owner's adView
                // field.
                super.onAdLoaded();
                com.facebook.appevents.g_2
                        .k("AdaptiveBannersAd  loadAheadBannerAd  onAdLoaded");
                AdaptiveBannerData data2 = ((AheadBannerLoadTask) target).owner;
                data2.getClass();
                data2.getClass();
                break;
            case 2:
                AppopenNativeAdLoader.setNativeAdLoadState((AppopenNativeAdLoader) target, AdConstants.NativeAdLoadState.SUCCESS);
                CalendarItemStyle.getInstance2()
                        .getClass();
                break;
            default:
                InterstitialNativeAdLoader.setNativeAdLoadState((InterstitialNativeAdLoader) target, AdConstants.NativeAdLoadState.SUCCESS);
                CalendarItemStyle.getInstance2()
                        .getClass();
                break;
        }
    }
}
