/*
 * Preloads a banner without placing it anywhere. It builds a new AdView for the owner's ad unit,
 * attaches an AdListenerAdapter of kind 1, requests an ad and leaves the view in owner.adView. A
 * failure, whether reported by the listener or thrown by loadAd here, falls back to the ad
 * center's next native ad for the placement with no callback.
 */
package app.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.center.AdCenterManager;

public final class AheadBannerLoadTask implements Runnable {
    public final Activity activity;
    public final AdaptiveBannerData owner;

    public AheadBannerLoadTask(AdaptiveBannerData adaptiveBannerData, Activity activity) {
        this.owner = adaptiveBannerData;
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.facebook.appevents.g_2
                .k("AdaptiveBannersAd  loadAheadBannerAd  start");
        Activity activity = this.activity;
        if (activity == null) {
            return;
        }
        owner.adView = new AdView(activity);
        String str = owner.placementId;
        owner.adView.setAdUnitId(owner.adUnitId);

        owner.adView.setAdListener(new AdListenerAdapter(this, 1));
        AdSize adaptiveSize = AdaptiveBannerData.getAdaptiveSize(owner);
        // getAdaptiveSize returns null only when the owner has no activity. In that case nothing
        // is requested and no fallback is started, but the new AdView has already replaced
        // owner.adView.
        if (adaptiveSize != null) {
            owner.adView.setAdSize(adaptiveSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            if (adRequest == null) {
                com.facebook.appevents.g_2
                        .k("AdaptiveBannersAd  loadAheadBannerAd  adRequest is null");
                AdCenterManager.getInstance().loadNextNativeAd(str, owner.container, null);
                return;
            }
            try {
                owner.adView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
                com.facebook.appevents.g_2
                        .k(("AdaptiveBannersAd  loadAheadBannerAd  loadAd exception = " + e.getLocalizedMessage()));
                AdCenterManager.getInstance().loadNextNativeAd(str, owner.container, null);
            }
        }
    }
}
