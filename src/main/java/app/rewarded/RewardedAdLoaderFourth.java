/*
 * Holds a single shared rewarded-ad loader whose listener is a RewardedAdListener. getInstance
 * creates it once with empty candidateAds and adIds lists. Callers set adIds, context, listener
 * and rewardedType before calling loadAd. loadAd pulls the first id and starts an AdMob load.
 * RewardedLoadCallbackFourth saves the ad, clears loading and calls notifyLoaded.
 */
package app.rewarded;

import android.content.Context;
import android.util.Log;

import ads.center.RewardedAdListener;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class RewardedAdLoaderFourth{

    /**
     * 当前这条激励广告加载完成的时间
     */
    public long loadStartTime;

    public static RewardedAdLoaderFourth instance;

    public RewardedAd firstAd;

    public RewardedAd secondAd;

    public ArrayList candidateAds;

    public ArrayList adIds;

    public FullScreenCallback fullScreenCallback;
    /**
     * Synchronized, so simultaneous first calls still produce one loader; afterwards the existing
     * instance is returned untouched.
     */
    public static synchronized RewardedAdLoaderFourth getInstance() {
        if (instance == null) {
            RewardedAdLoaderFourth loader = new RewardedAdLoaderFourth();
            loader.loadStartTime = 0;
            loader.candidateAds = new ArrayList();
            loader.adIds = new ArrayList();
            // 初始化 AdFullScreenCallback
            loader.fullScreenCallback = new FullScreenCallback(loader,22);
            instance = loader;
        }
        return instance;
    }

    public boolean loading;

    public RewardedAdListener listener;

    public String currentAdId;

    public Context context;

    public String rewardedType;

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // The id is removed, not just read, so adIds must be non-empty here or ArrayList throws
        // IndexOutOfBoundsException.
        currentAdId = (String) adIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), currentAdId);
        // A mode-0 callback handles this first attempt; success lands in firstAd, while failure
        // can start one retry from the remaining ids.
        RewardedAd.load(context, currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallbackFourth(this,0));
    }

    /**
     * Passes a new entity tagged with rewardedType to onAdLoaded; a null listener means only the
     * log runs.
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
