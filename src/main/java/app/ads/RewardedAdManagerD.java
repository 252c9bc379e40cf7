package app.ads;

import android.app.Activity;

import ads.center.StandardRewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Lazily created singleton holding rewarded ad slot state tied to a standard listener.
 */
public final class RewardedAdManagerD {

    public static RewardedAdManagerD INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public StandardRewardedAdListener listener;

    public ArrayList<String> loadQueue;

    /**
     * Synchronized so that concurrent first calls share one instance with initialized lists.
     */
    public static synchronized RewardedAdManagerD getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedAdManagerD();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
        }
        return INSTANCE;
    }

}
