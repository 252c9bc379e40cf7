/*
 * Holds a single loader for the third rewarded position that walks a queue of AppLovin MAX ad unit
 * ids. getInstance supplies the shared object; its fields are public, and activity, placementId
 * and loadQueue must be filled before loadAd, which wires the SDK listener to RewardedAdDispatcher
 * kind 8.
 */
package app.ads;

import android.app.Activity;

import ads.center.AdCenterManager;
import ads.center.IndependentRewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedThreeAdManager {

    public static RewardedThreeAdManager INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public IndependentRewardedAdListener listener;

    public ArrayList<String> loadQueue;

    public static synchronized RewardedThreeAdManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedThreeAdManager();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
            
        }
        return INSTANCE;
    }

    /**
     * Loads the next queued id through RewardedAdDispatcher kind 8; an empty queue hands off to
     * the next position.
     */
    public void loadAd() {
        if (com.facebook.appevents.d_2.w(loadQueue)) {
            AdCenterManager.getInstance().loadNextRewardedThreePosition(placementId);
            return;
        }
        // remove(0) pops the oldest id and records it in adUnitId, the unit the current rewardedAd
        // is made for.
        adUnitId = loadQueue.remove(0);
        loadInProgress = true;
        rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);
        // The listener goes on before loadAd so no load callback is missed.
        rewardedAd.setListener(new RewardedAdDispatcher(this, 8));
        rewardedAd.loadAd();
    }
}
