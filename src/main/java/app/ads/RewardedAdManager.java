/*
 * Lazily created singleton that holds the standard AppLovin MAX rewarded ad chain: queued ad ids,
 * the activity, the current ad and a RewardedAdListener. loadAd pops the next id and registers a
 * RewardedAdDispatcher of kind 0 wrapping this object. notifyAdLoaded reports a loaded ad to the
 * callback as an entity. When the check on the queue holds, the ad center's rewarded position
 * takes over.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import ads.center.AdCenterManager;
import ads.center.RewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.ApplovinRewardedAdEntity;

import java.util.ArrayList;

public final class RewardedAdManager {

    public static RewardedAdManager instance = null;

    public RewardedAdListener callback;

    /**
     * Synchronized lazy creation; the lists are built only here.
     */
    public static synchronized RewardedAdManager getInstance() {
        if (instance == null) {
            instance = new RewardedAdManager();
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
    /**
     * Builds an ApplovinRewardedAdEntity from the current adId and rewardedType and passes it to
     * the callback. With no callback, only the log line is written.
     */
    public void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (callback != null) {
            AdEntity RewardedEntity = new ApplovinRewardedAdEntity();
            RewardedEntity.setAdId(adId);
            RewardedEntity.setRewardedType(rewardedType);
            callback.onAdLoaded(RewardedEntity);
        }

    }


    public ArrayList listeners;
    public ArrayList pendingEntries;

    /**
     * Loads the next queued id through RewardedAdDispatcher kind 0; an empty queue hands off to
     * the next position.
     */
    public void loadAd() {
        if (com.facebook.appevents.d_2.w(pendingEntries)) {
            AdCenterManager.getInstance().loadNextRewardedPosition(rewardedType);
            return;
        }
        // Takes the front id; this is also the adId that notifyAdLoaded later reports.
        adId = (String) pendingEntries.remove(0);
        // Marked ready as soon as the load begins, before the SDK answers.
        isReady = true;
        rewardedAd = MaxRewardedAd.getInstance(adId, activity);
        rewardedAd.setListener(new RewardedAdDispatcher(this, 0));
        rewardedAd.loadAd();
    }
}
