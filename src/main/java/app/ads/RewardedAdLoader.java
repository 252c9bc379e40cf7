package app.ads;

import android.app.Activity;

import ads.center.AdEventCallback;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Process-wide holder of rewarded ad state, created lazily under the class lock.
 */
public final class RewardedAdLoader {

    public static RewardedAdLoader instance = null;

    public AdEventCallback callback;

    public static synchronized RewardedAdLoader getInstance() {
        if (instance == null) {
            instance = new RewardedAdLoader();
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
