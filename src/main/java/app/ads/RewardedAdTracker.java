/*
 * Lazily created singleton that holds one AppLovin MAX rewarded ad chain: queued ad ids, the
 * activity, the current ad and a StandardRewardedAdListener. loadAd pops the next id, builds the
 * MaxRewardedAd and sets a RewardedAdDispatcher of kind 5 wrapping this object. When the check on
 * the queue holds, loading passes to the ad center's four position, keyed by rewardedType.
 */
package app.ads;

import android.app.Activity;

import ads.center.AdCenterManager;
import ads.center.StandardRewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

public final class RewardedAdTracker {

    public static RewardedAdTracker instance = null;
    public StandardRewardedAdListener callback;

    /**
     * Synchronized lazy creation; both lists are created only on this path.
     */
    public static synchronized RewardedAdTracker getInstance() {
        if (instance == null) {
            instance = new RewardedAdTracker();
            instance.listeners = new ArrayList<>();
            instance.pendingEntries = new ArrayList<>();
        }
        return instance;
    }

    public MaxRewardedAd rewardedAd;
    public Activity activity;
    public String rewardedType;
    public String adId;
    public boolean isReady;

    public ArrayList listeners;
    public ArrayList pendingEntries;

    /**
     * Loads the next queued id through RewardedAdDispatcher kind 5; an empty queue hands off to
     * the next position.
     */
    public void loadAd() {
        if (com.facebook.appevents.d_2.w(pendingEntries)) {
            AdCenterManager.getInstance().loadNextRewardedFourPosition(rewardedType);
            return;
        }
        // Front-first removal keeps insertion order; each call uses up one id.
        adId = (String) pendingEntries.remove(0);
        // Marks a load as started, before the SDK has reported success or failure.
        isReady = true;
        rewardedAd = MaxRewardedAd.getInstance(adId, activity);
        rewardedAd.setListener(new RewardedAdDispatcher(this, 5));
        rewardedAd.loadAd();
    }
}
