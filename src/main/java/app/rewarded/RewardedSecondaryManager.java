/*
 * Keeps the loading state for a secondary rewarded ad in a lazily created singleton whose public
 * fields RewardedSecondaryLoadCallback fills in. loadAd removes the head of idQueue and starts an
 * AdMob load. The callback stores the result, clears loading, stamps loadStartTime and calls
 * notifyAdLoaded. notifyAdLoaded passes the listener an AdmobAdEntity with the current adId and
 * rewardedType. context, listener and rewardedType are not assigned anywhere here.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import ads.center.RewardedAdListener;

import java.util.ArrayList;

public final class RewardedSecondaryManager {
    public static RewardedSecondaryManager instance;
    public Activity activity;
    public String adId;
    public ArrayList cachedIds;
    public Context context;
    public FullScreenCallback fullScreenCallback;
    public ArrayList idQueue;
    public RewardedAdListener listener;
    public boolean loading;
    public long loadStartTime;
    public RewardedAd rewardedAd;
    public boolean paused;
    public RewardedAd secondaryAd;
    public String rewardedType;

    /**
     * The synchronized static method and the inner synchronized block share the class monitor, so
     * only one instance is ever created.
     */
    public static synchronized RewardedSecondaryManager getInstance() {
        RewardedSecondaryManager rewardedSecondaryManager;
        synchronized (RewardedSecondaryManager.class) {
            try {
                if (instance == null) {
                    RewardedSecondaryManager created = new RewardedSecondaryManager();
                    created.loadStartTime = 0L;
                    created.cachedIds = new ArrayList();
                    created.idQueue = new ArrayList();
                    // This one FullScreenCallback is attached to every ad that the callbacks store
                    // on this manager.
                    created.fullScreenCallback = new FullScreenCallback(created, 14);
                    instance = created;
                }
                rewardedSecondaryManager = instance;
            } catch (Throwable th) {
                throw th;
            }
        }
        return rewardedSecondaryManager;
    }

    /**
     * Starts a first attempt with the head of idQueue; the load callback may retry once with the
     * next queued id. The queue must hold at least one id.
     */
    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        this.adId = (String) this.idQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), this.adId);
        // The callback starts with kind 0, so its result is handled by the first-attempt branches.
        RewardedAd.load(this.context, this.adId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedSecondaryLoadCallback(this, 0));
    }

    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (this.listener != null) {
            AdEntity admobAdEntity = new AdmobAdEntity();
            // adId is the id whose load succeeded, which is the retried id when a retry ran,
            // because the retry overwrites adId before loading.
            admobAdEntity.setAdId(this.adId);
            admobAdEntity.setRewardedType(this.rewardedType);
            this.listener.onAdLoaded(admobAdEntity);
        }
    }
}
