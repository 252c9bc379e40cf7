/*
 * Holds the state for loading a primary rewarded ad in a lazily created singleton whose public
 * fields RewardedPrimaryLoadCallback reads and writes. loadAd takes the next id from idQueue and
 * starts an AdMob load. The callback later stores the ad, clears loading, stamps loadStartTime and
 * calls notifyAdLoaded. notifyAdLoaded hands the listener an AdmobAdEntity carrying rewardedType.
 * context, listener and rewardedType are not assigned here.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import ads.center.IndependentRewardedAdListener;

import java.util.ArrayList;

public final class RewardedPrimaryManager {
    public static RewardedPrimaryManager instance;
    public Activity activity;
    public String adId;
    public ArrayList cachedIds;
    public Context context;
    public FullScreenCallback fullScreenCallback;
    public ArrayList idQueue;
    public IndependentRewardedAdListener listener;
    public boolean loading;
    public long loadStartTime;
    public RewardedAd rewardedAd;
    public boolean paused;
    public RewardedAd secondaryAd;
    public String rewardedType;

    /**
     * The static synchronized method and the inner block both lock the class object, so creation
     * happens at most once.
     */
    public static synchronized RewardedPrimaryManager getInstance() {
        RewardedPrimaryManager rewardedPrimaryManager;
        synchronized (RewardedPrimaryManager.class) {
            try {
                if (instance == null) {
                    RewardedPrimaryManager created = new RewardedPrimaryManager();
                    created.loadStartTime = 0L;
                    created.cachedIds = new ArrayList();
                    created.idQueue = new ArrayList();
                    // The single FullScreenCallback made here is attached to every ad this manager
                    // loads.
                    created.fullScreenCallback = new FullScreenCallback(created, 13);
                    instance = created;
                }
                rewardedPrimaryManager = instance;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rewardedPrimaryManager;
    }

    /**
     * Starts a first attempt with the head of idQueue; the load callback may retry once with the
     * next queued id. The queue must hold at least one id.
     */
    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        this.adId = (String) this.idQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), this.adId);
        // Each call creates a fresh callback with kind 0, which sends the result to the
        // first-attempt branches.
        RewardedAd.load(this.context, this.adId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedPrimaryLoadCallback(this, 0));
    }

    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (this.listener != null) {
            // Only rewardedType is set on this entity, and nothing is reported when listener is
            // null.
            AdEntity admobAdEntity = new AdmobAdEntity();
            admobAdEntity.setRewardedType(this.rewardedType);
            this.listener.onAdLoaded(admobAdEntity);
        }
    }
}
