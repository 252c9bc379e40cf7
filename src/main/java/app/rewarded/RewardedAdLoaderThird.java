/*
 * Maintains a single rewarded-ad loader whose listener is an IndependentRewardedAdListener.
 * getInstance lazily creates it with empty candidateAds and adIds lists. Callers populate adIds,
 * context, listener and rewardedType and then call loadAd. loadAd pops the first id and starts an
 * AdMob load. RewardedLoadCallbackThird stores the ad, clears loading and calls notifyLoaded.
 */
package app.rewarded;

import android.content.Context;
import android.util.Log;

import ads.center.IndependentRewardedAdListener;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class RewardedAdLoaderThird{

    /**
     * 当前这条激励广告加载完成的时间
     */
    public long loadStartTime;

    public static RewardedAdLoaderThird instance;

    public RewardedAd firstAd;

    public RewardedAd secondAd;

    public ArrayList candidateAds;

    public ArrayList adIds;

    public FullScreenCallback fullScreenCallback;
    /**
     * Synchronized lazy creation: only the first call builds the loader, and every later call
     * shares it.
     */
    public static synchronized RewardedAdLoaderThird getInstance() {
        if (instance == null) {
            RewardedAdLoaderThird loader = new RewardedAdLoaderThird();
            loader.loadStartTime = 0;
            loader.candidateAds = new ArrayList();
            loader.adIds = new ArrayList();
            // 初始化 AdFullScreenCallback
            loader.fullScreenCallback = new FullScreenCallback(loader,21);
            instance = loader;
        }
        return instance;
    }

    public boolean loading;

    public IndependentRewardedAdListener listener;

    public String currentAdId;

    public Context context;

    public String rewardedType;

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // Removing index 0 consumes that id and needs a non-empty adIds; otherwise ArrayList
        // throws IndexOutOfBoundsException.
        currentAdId = (String) adIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), currentAdId);
        // A mode-0 callback treats this as the first attempt: success goes to firstAd, and failure
        // can start one retry with the next id.
        RewardedAd.load(context, currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallbackThird(this,0));
    }

    /**
     * Hands a new entity tagged with rewardedType to onAdLoaded; without a
     * listener only the log line runs.
     */
    public final void notifyLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (listener != null) {
            AdEntity adEntity = new AdmobAdEntity();
            adEntity.setRewardedType(rewardedType);
            listener.onAdLoaded(adEntity);
        }
    }
}
