/*
 * Provides one process-wide rewarded-ad loader whose listener is an AdStateCallback. getInstance
 * creates it lazily with empty candidateAds and adIds lists. Before loadAd runs, callers fill
 * adIds, context, listener and rewardedType. loadAd removes the first id and asks AdMob to load
 * it. RewardedLoadCallbackSecond then records the ad and calls notifyLoaded.
 */
package app.rewarded;

import android.content.Context;
import android.util.Log;

import ads.center.AdStateCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class RewardedAdLoaderSecond{

    /**
     * 当前这条激励广告加载完成的时间
     */
    public long loadStartTime;

    public static RewardedAdLoaderSecond instance;

    public RewardedAd firstAd;

    public RewardedAd secondAd;

    public ArrayList candidateAds;

    public ArrayList adIds;

    public FullScreenCallback fullScreenCallback;
    /**
     * Synchronized so only one loader is ever created, even when several threads arrive before
     * instance is set.
     */
    public static synchronized RewardedAdLoaderSecond getInstance() {
        if (instance == null) {
            RewardedAdLoaderSecond loader = new RewardedAdLoaderSecond();
            loader.loadStartTime = 0;
            loader.candidateAds = new ArrayList();
            loader.adIds = new ArrayList();
            // 初始化 AdFullScreenCallback
            loader.fullScreenCallback = new FullScreenCallback(loader,20);
            instance = loader;
        }
        return instance;
    }

    public boolean loading;

    public AdStateCallback listener;

    public String currentAdId;

    public Context context;

    public String rewardedType;

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // Consumes the head of adIds; an empty list here makes ArrayList throw
        // IndexOutOfBoundsException, so callers must fill it first.
        currentAdId = (String) adIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), currentAdId);
        // Mode 0 tells the callback this is the first try; success is kept in firstAd, and failure
        // may trigger one retry from adIds.
        RewardedAd.load(context, currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallbackSecond(this,0));
    }

    /**
     * Reports a fresh entity tagged with rewardedType through onAdLoaded; a null listener makes
     * this a no-op apart from the log.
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
