package app.ads;

import android.app.Activity;

import ads.center.RewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Lazily created singleton holding rewarded ad slot state tied to a rewarded listener.
 */
public final class RewardedAdManagerC {

    public static RewardedAdManagerC INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public RewardedAdListener listener;

    public ArrayList<String> loadQueue;

    /**
     * Synchronized so that concurrent first calls share one instance with initialized lists.
     */
    public static synchronized RewardedAdManagerC getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedAdManagerC();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
            
        }
        return INSTANCE;
    }

}
