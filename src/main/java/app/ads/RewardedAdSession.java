package app.ads;

import android.app.Activity;

import ads.center.AdStateCallback;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Process-wide holder of rewarded ad state with a placement; created lazily under the class lock.
 */
public final class RewardedAdSession {

    public static RewardedAdSession instance = null;

    public AdStateCallback callback;

    public static synchronized RewardedAdSession getInstance() {
        if (instance == null) {
            instance = new RewardedAdSession();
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
    public String placement;

    public ArrayList listeners;
    public ArrayList pendingEntries;
}
