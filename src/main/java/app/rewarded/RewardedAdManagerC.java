/*
 * Keeps one shared manager that removes AdMob rewarded ad ids from pendingAdIds and starts loads
 * answered by RewardedLoadCallbackC, which puts the ad in primaryAd or backupAd and then calls
 * notifyListener. Set context and pendingAdIds before calling loadAd.
 */
package app.rewarded;

import android.content.Context;
import android.util.Log;

import ads.center.SolidRewardedAdListener;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import java.util.ArrayList;

/**
 * Rewarded ad manager: loads AdMob rewarded ads from a queue of ad ids
 * and reports loaded ads to its listener.
 */
public final class RewardedAdManagerC {
    // Singleton instance
    public static RewardedAdManagerC instance;
    
    public Context context;
    public RewardedAd primaryAd;
    public RewardedAd backupAd;
    public boolean loading;
    public long lastLoadTime;
    public String currentAdId;
    public ArrayList adIdQueue;
    public ArrayList pendingAdIds;
    public SolidRewardedAdListener listener;
    public String rewardedType;
    public FullScreenCallback adCallback;
    
    public RewardedAdManagerC() {
        this.lastLoadTime = 0L;
        this.adIdQueue = new ArrayList();
        this.pendingAdIds = new ArrayList();
        this.adCallback = new FullScreenCallback(this, 17);
    }
    
    /**
     * Builds the instance on first use; synchronized so that two threads arriving together cannot
     * each make one.
     */
    public static synchronized RewardedAdManagerC getInstance() {
        if (instance == null) {
            instance = new RewardedAdManagerC();
        }
        return instance;
    }
    
    /**
     * Loads the next pending ad id (loadAd1); on success it becomes primaryAd.
     */
    public void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // pendingAdIds must not be empty here, since ArrayList.remove(0) throws
        // IndexOutOfBoundsException on an empty list.
        String adId = (String) pendingAdIds.remove(0);
        // Stored before the load starts so that the callback's logs name this id.
        currentAdId = adId;
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), currentAdId);
        RewardedAd.load(context, currentAdId, com.google.android.gms.ads.internal.client.a_2.e(),new RewardedLoadCallbackC(this, 0));
    }
    
    /**
     * The listener gets a new AdmobAdEntity carrying only rewardedType, not the loaded ad; nothing
     * runs when listener is null.
     */
    public void notifyListener() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (listener != null) {
            AdEntity entity = new AdmobAdEntity();
            entity.setRewardedType(rewardedType);
            listener.onAdLoaded(entity);
        }
    }
}
