/*
 * Keeps one shared rewarded-ad loader. getInstance builds it lazily under the class lock. loadAd
 * takes the next id off adQueue and starts a rewarded load whose result arrives in
 * RewardedLoadCallback2, which stores the ad and then calls notifyAdLoaded to tell the listener.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;
import ads.center.StandardRewardedAdListener;

import java.util.ArrayList;

public final class RewardedAdManager {
    public static synchronized RewardedAdManager getInstance() {
        if (instance == null) {
            RewardedAdManager rewardedAdManager = new RewardedAdManager();
            rewardedAdManager.loadTime = 0L;
            rewardedAdManager.adIds = new ArrayList();
            rewardedAdManager.adQueue = new ArrayList();
            rewardedAdManager.fullScreenCallback = new FullScreenCallback(rewardedAdManager, 23);
            instance = rewardedAdManager;
        }
        return instance;
    }

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // remove(0) on an empty ArrayList throws IndexOutOfBoundsException, so adQueue must hold
        // at least one id before this call; the removed id stays in adId for the callback's
        // messages.
        this.adId = (String) this.adQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), this.adId);
        RewardedAd.load(this.context, this.adId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallback2(this, 0));
    }

    public final void notifyAdLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (this.listener != null) {
            AdEntity admobAdEntity = new AdmobAdEntity();
            admobAdEntity.setRewardedType(this.rewardedType);
            this.listener.onAdLoaded(admobAdEntity);
        }
    }

    public Activity activity;
    public Context context;
    public ArrayList adIds;
    public ArrayList adQueue;
    public String rewardedType;
    public String adId;
    public StandardRewardedAdListener listener;
    /**
     * Set when the second load (callback mode other than 0) succeeds; pendingAd below is set when
     * the first load succeeds.
     */
    public RewardedAd loadedAd;
    public RewardedAd pendingAd;
    public FullScreenCallback fullScreenCallback;
    public boolean loading;
    public boolean enabled;
    public long loadTime;
    public static RewardedAdManager instance;
}
