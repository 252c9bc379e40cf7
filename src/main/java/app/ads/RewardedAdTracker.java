package app.ads;

import android.app.Activity;

import ads.center.StandardRewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Process-wide holder of rewarded ad state, created lazily under the class lock.
 */
public final class RewardedAdTracker {

    public static RewardedAdTracker instance = null;
    public StandardRewardedAdListener callback;

    public static synchronized RewardedAdTracker getInstance() {
        if (instance == null) {
            instance = new RewardedAdTracker();
            // The lists are set on first creation, so they are never null after getInstance.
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
}
