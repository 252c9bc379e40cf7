package app.ads;

import android.app.Activity;

import ads.center.AdStateCallback;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Lazily created singleton holding the state of one rewarded ad slot.
 */
public final class RewardedAdManagerA {

    public static RewardedAdManagerA INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public AdStateCallback listener;

    public ArrayList<String> loadQueue;

    /**
     * Synchronized so that concurrent first calls create one instance with both lists set up.
     */
    public static synchronized RewardedAdManagerA getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedAdManagerA();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
        }
        return INSTANCE;
    }

}
