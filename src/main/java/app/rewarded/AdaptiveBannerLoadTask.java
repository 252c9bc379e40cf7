/*
 * Runs one banner load. It creates a fresh AdView for the owner's ad unit and attaches an
 * AdListenerAdapter of kind 0 that points back to this task. It then makes the view the only child
 * of the task's container, sizes it adaptively and starts the request while the view is hidden. If
 * the load fails, the listener falls back to the ad center's next native ad; an exception thrown
 * by loadAd itself takes the same fallback here.
 */
package app.rewarded;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import ads.center.AdCenterManager;

public final class AdaptiveBannerLoadTask implements Runnable {
    public final Activity activity;
    public final LinearLayout container;
    public final AdaptiveBannerData owner;


    public AdaptiveBannerLoadTask(AdaptiveBannerData adaptiveBannerData, Activity activity, LinearLayout linearLayout) {
        this.owner = adaptiveBannerData;
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public final void run() {
        com.facebook.appevents.g_2
                .k("AdaptiveBannersAd  loadBannerAd  start");
        Activity hostActivity = activity;
        if (hostActivity == null) {
            return;
        }

        // Each run stores a new AdView in owner.adView, replacing the earlier one, because an
        // AdView accepts its ad unit id and size only once.
        owner.adView = new AdView(hostActivity);

       
        String str = owner.placementId;
        owner.adView.setAdUnitId(owner.adUnitId);

        final AdaptiveBannerData bannerData = owner;
        owner.adView.setAdListener(new AdListenerAdapter(this, 0));
        LinearLayout linearLayout = container;
        // Clears the container first so that it holds only this AdView.
        linearLayout.removeAllViews();
        linearLayout.addView(owner.adView);

        AdSize adaptiveSize = AdaptiveBannerData.getAdaptiveSize(owner);

        owner.adView.setAdSize(adaptiveSize);
        // Stays GONE until the listener's onAdLoaded makes it visible, so an unfilled banner takes
        // no space.
        owner.adView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adRequest == null) {
            com.facebook.appevents.g_2
                    .k("AdaptiveBannersAd  loadBannerAd  adRequest is null");
            AdCenterManager.getInstance()
                    .loadNextNativeAd(str, linearLayout, bannerData.callback);
            return;
        }
        try {
            owner.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
            com.facebook.appevents.g_2
                    .k(("AdaptiveBannersAd  loadBannerAd  loadAd exception = " + e.getLocalizedMessage()));
            AdCenterManager.getInstance()
                    .loadNextNativeAd(str, container, owner.callback);
        }
    }
}
