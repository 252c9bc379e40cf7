/*
 * Preloads one interstitial ad for a rewarded placement by trying ad unit ids in order until one
 * load starts without throwing. preload copies allIdList into preloadIdList and calls loadNext,
 * which consumes ids from the front. Once the queue is empty,
 * AdCenterManager.loadNextRewardedTwoPosition takes over with placementId. Each started load
 * reports back through loadCallback, which wraps this instance; TaskRunner2 also calls preload on
 * this class.
 */
package app.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import ads.center.RewardedAdListener;

public final class InterstitialPreloaderG {
    public static InterstitialPreloaderG instance;

    public static synchronized InterstitialPreloaderG getInstance() {
        if (instance == null) {
            instance = new InterstitialPreloaderG();
        }
        return instance;
    }


    public InterstitialAd interstitialAd;
    /**
     * allIdList is the ordered id set and is only read here; preloadIdList is the per-round copy
     * that loadNext empties.
     */
    public final ArrayList<String> allIdList = new ArrayList<>();
    public final ArrayList<String> preloadIdList = new ArrayList<>();
    public boolean isPreloaded = false;
    public boolean isLoadingAd = false;
    public String currentInterstitialId;
    /**
     * activity serves as the context for each load request.
     */
    public Activity activity;

    public RewardedAdListener callback;
    public String placementId;


    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, 9);
    public final FullScreenCallback fullScreenContentCallback = new FullScreenCallback(this, 10);

    public final void loadNext() {
        ArrayList<String> queue = preloadIdList;
        com.facebook.appevents.g_2.k("InterstitialAd loadNext, preloadIdList.isEmpty() = " + queue.isEmpty());
        if (!queue.isEmpty()) {
            currentInterstitialId = queue.remove(0);
            try {
                com.facebook.appevents.g_2.k("admob interstitial start load currentInterstitialId" + "=" + currentInterstitialId);
                InterstitialAd.load(
                        activity,
                        currentInterstitialId,
                        new AdRequest.Builder().build(),
                        loadCallback
                );
            } catch (Exception e) {
                e.printStackTrace();
                // Handled as a failed load: the next id is tried, or the next position once
                // none is left.
                if (queue.isEmpty()) {
                    // With ids [g, h]: a throw on g leaves [h] and the flag stays set; a throw on
                    // h empties the queue, clears the flag, and the recursive call moves on to the
                    // next position.
                    isLoadingAd = false;
                }
                loadNext();
            }
        } else {
            AdCenterManager.getInstance().loadNextRewardedTwoPosition(placementId);
        }

    }


    public static void preload(InterstitialPreloaderG p) {
        ArrayList<String> queue = p.preloadIdList;
        kotlin.text.g_2.s(new StringBuilder("InterstitialAd preload, isLoadingAd = "), p.isLoadingAd);

        // Raising isLoadingAd before loadNext makes any overlapping preload return here, leaving
        // the running round intact.
        if (p.isLoadingAd) return;

        com.facebook.appevents.g_2.k("InterstitialAd preload, interstitialAd = " + p.interstitialAd);
        if (p.interstitialAd != null) {
            com.facebook.appevents.g_2.k("admob interstitial, interstitialAd is exist");
            return;
        }
        p.isLoadingAd = true;
        // The queue is cleared before refilling, so ids left from an earlier round are not tried
        // twice.
        queue.clear();
        queue.addAll(p.allIdList);
        p.loadNext();

    }

}
