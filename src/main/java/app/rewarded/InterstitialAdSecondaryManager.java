/*
 * Loads an interstitial ad id by id, reporting to a RewardedAdListener. preload copies idList into
 * preloadIdList and starts loadNext, and each call of loadNext takes the next id. When the queue
 * is exhausted, the placement goes to AdCenterManager.loadNextRewardedPosition. SDK events come
 * back through InterstitialLoadCallback type 1 and FullScreenCallback type 2, both built once per
 * singleton.
 */
package app.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.center.AdCenterManager;
import ads.center.RewardedAdListener;

import java.util.ArrayList;

public final class InterstitialAdSecondaryManager {
    public static InterstitialAdSecondaryManager instance;

    public final ArrayList idList = new ArrayList();
    public final ArrayList preloadIdList = new ArrayList();
    public Activity activity;
    public RewardedAdListener listener;
    public InterstitialAd interstitialAd;
    public String currentInterstitialId;
    public boolean isShowing = false;
    public boolean isLoadingAd = false;
    public String placement;
    public final InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(this, 1);
    public final FullScreenCallback fullScreenContentCallback = new FullScreenCallback(this, 2);

    public static synchronized InterstitialAdSecondaryManager getInstance() {
        InterstitialAdSecondaryManager manager;
        synchronized (InterstitialAdSecondaryManager.class) {
            if (instance == null) {
                instance = new InterstitialAdSecondaryManager();
            }
            manager = instance;
        }
        return manager;
    }

    /**
     * Returns early when isLoadingAd is set or interstitialAd is not null, so at most one round
     * runs and a held ad is not replaced. The flag is raised before loadNext starts.
     */
    public static void preload(InterstitialAdSecondaryManager manager) {
        ArrayList preloadIds = manager.preloadIdList;
        kotlin.text.g_2.s(new StringBuilder("InterstitialAd preload, isLoadingAd = "), manager.isLoadingAd);
        if (manager.isLoadingAd) {
            return;
        }
        com.facebook.appevents.g_2.k("InterstitialAd preload, interstitialAd = " + manager.interstitialAd);
        if (manager.interstitialAd != null) {
            com.facebook.appevents.g_2.k("admob interstitial, interstitialAd is exist");
            return;
        }
        manager.isLoadingAd = true;
        // Clearing before copying drops ids left over from an earlier round: a leftover [C] with
        // idList [A, B] gives [A, B].
        preloadIds.clear();
        preloadIds.addAll(manager.idList);
        manager.loadNext();
    }

    /**
     * An empty queue hands over to the rewarded position, and a synchronous throw moves
     * on as a failed load does.
     */
    public final void loadNext() {
        ArrayList preloadIds = this.preloadIdList;
        com.facebook.appevents.g_2.k("InterstitialAd loadNext, preloadIdList.isEmpty() = " + preloadIds.isEmpty());
        if (!preloadIds.isEmpty()) {
            try {
                // The head is removed first, so an id that throws is not retried within the round;
                // currentInterstitialId records the id in flight.
                String id = (String) preloadIds.remove(0);
                this.currentInterstitialId = id;
                com.facebook.appevents.g_2.k("admob interstitial start load currentInterstitialId=" + this.currentInterstitialId);
                InterstitialAd.load(this.activity, id, new AdRequest.Builder().build(), this.loadCallback);
            } catch (Exception e) {
                e.printStackTrace();
                // Handled as a failed load: the next id is tried, or the next position once
                // none is left.
                if (preloadIds.isEmpty()) {
                    // The flag drops only when the throwing id was the last one, which lets a
                    // later preload start a new round.
                    this.isLoadingAd = false;
                }
                loadNext();
            }
        } else {
            AdCenterManager.getInstance().loadNextRewardedPosition(this.placement);
        }
    }
}
