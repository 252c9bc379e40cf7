package app.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import ads.center.AdStateCallback;

import java.util.ArrayList;

/**
 * Rewarded ad manager: loads AdMob rewarded ads from a queue of ad ids
 * and reports loaded ads to its listener.
 */
public final class RewardedAdManagerB {
    // Singleton instance
    public static RewardedAdManagerB instance;
    
    public Context context;
    public Activity activity;
    public RewardedAd primaryAd;
    public RewardedAd backupAd;
    public boolean loading;
    public long lastLoadTime;
    public String currentAdId;
    public ArrayList adIdQueue;
    public ArrayList pendingAdIds;
    public boolean isEnabled;
    public AdStateCallback listener;
    public String rewardedType;
    public FullScreenCallback adCallback;
    
    /**
     * lastLoadTime starts at 0 until a load succeeds. Both lists start empty, so loadAd needs
     * pendingAdIds filled first.
     */
    public RewardedAdManagerB() {
        this.lastLoadTime = 0L;
        this.adIdQueue = new ArrayList();
        this.pendingAdIds = new ArrayList();
        this.adCallback = new FullScreenCallback(this, 16);
    }
    
    /**
     * Lazily creates one shared instance. Only creation is synchronized; the public fields,
     * including activity and isEnabled, are read and written without a lock.
     */
    public static synchronized RewardedAdManagerB getInstance() {
        if (instance == null) {
            instance = new RewardedAdManagerB();
        }
        return instance;
    }
    
    /**
     * Loads the next pending ad id (loadAd1); on success it becomes primaryAd.
     */
    public void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // remove(0) throws IndexOutOfBoundsException on an empty list, so pendingAdIds must hold
        // at least one id before this call.
        String adId = (String) pendingAdIds.remove(0);
        currentAdId = adId;
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), currentAdId);
        // Mode 0 marks this as the first attempt; its callback may start one follow-up load from
        // the remaining ids.
        RewardedAd.load(context, currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), 
            new RewardedLoadCallbackB(this, 0));
    }
    
    /**
     * The loaded ad object itself is not passed on. The listener gets a fresh AdmobAdEntity tagged
     * only with rewardedType through onAdLoaded, and nothing happens when no listener is set.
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
