/*
 * Drives ad loading for the second rewarded position with AppLovin MAX: a shared instance keeps a
 * first-in, first-out list of ad unit ids, and each loadAd call tries the next one, reporting SDK
 * events through RewardedAdDispatcher kind 9. loadAd reads the activity and placementId fields, so
 * callers set them first.
 */
package app.ads;

import android.app.Activity;

import ads.center.AdCenterManager;
import ads.center.RewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedTwoAdManager {

    public static RewardedTwoAdManager INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public RewardedAdListener listener;

    public ArrayList<String> loadQueue;

    public static synchronized RewardedTwoAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedTwoAdManager();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
            
        }
        return INSTANCE;
    }

    /**
     * Loads the next queued id through RewardedAdDispatcher kind 9; an empty queue hands off to
     * the next position.
     */
    public void loadAd() {
        // When the d_2.w check on loadQueue passes, the call ends after handing placementId to
        // AdCenterManager, and no ad object is built.
        if (com.facebook.appevents.d_2.w(loadQueue)) {
            AdCenterManager.getInstance().loadNextRewardedTwoPosition(placementId);
            return;
        }
        adUnitId = loadQueue.remove(0);
        loadInProgress = true;
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        rewardedAd.setListener(new RewardedAdDispatcher(this, 9));
        rewardedAd.loadAd();
    }
}
