/*
 * Loads rewarded ads for one position through AppLovin MAX, one queued ad unit id per call.
 * Callers set activity and placementId and fill loadQueue on the getInstance singleton, then call
 * loadAd; load events go to RewardedAdDispatcher kind 7.
 */
package app.ads;

import android.app.Activity;

import ads.center.AdCenterManager;
import ads.center.AdStateCallback;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedSixAdManager {

    public static RewardedSixAdManager INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public AdStateCallback listener;

    public ArrayList<String> loadQueue;

    /**
     * Lazy and synchronized, so concurrent first calls get one instance; both lists are created
     * only here, once, and later calls keep their contents.
     */
    public static synchronized RewardedSixAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedSixAdManager();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
        }
        return INSTANCE;
    }

    /**
     * Loads the next queued id through RewardedAdDispatcher kind 7; an empty queue hands off to
     * the next position.
     */
    public void loadAd() {
        if (com.facebook.appevents.d_2.w(loadQueue)) {
            AdCenterManager.getInstance().loadNextRewardedSixPosition(placementId);
            return;
        }
        // Takes the head id, so ids are tried in queue order and each call uses one up.
        adUnitId = loadQueue.remove(0);
        loadInProgress = true;
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(new RewardedAdDispatcher(this, 7));
        rewardedAd.loadAd();
    }
}
