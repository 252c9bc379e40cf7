package app.ads;

import android.app.Activity;

import ads.center.IndependentRewardedAdListener;

import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.ArrayList;

/**
 * Lazily created singleton holding rewarded ad slot state tied to an independent listener.
 */
public final class RewardedAdManagerB {

    public static RewardedAdManagerB INSTANCE;


    public Activity activity;
    public MaxRewardedAd rewardedAd;
    public String adUnitId;
    public String placementId;
    public boolean loadInProgress;
    public ArrayList<String> pendingIds;
    public IndependentRewardedAdListener listener;

    public ArrayList<String> loadQueue;

    /**
     * Synchronized so that concurrent first calls share one instance with initialized lists.
     */
    public static synchronized RewardedAdManagerB getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RewardedAdManagerB();
            INSTANCE.pendingIds = new ArrayList<>();
            INSTANCE.loadQueue = new ArrayList<>();
            
        }
        return INSTANCE;
    }

}
