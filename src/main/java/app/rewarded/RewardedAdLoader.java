/*
 * Keeps one shared rewarded-ad loader. getInstance builds it with empty candidateAds and adIds
 * lists, and callers fill adIds, context, listener and rewardedType. loadAd then takes the first
 * id and starts an AdMob load. Its RewardedLoadCallback stores the resulting ad and reports back
 * through notifyLoaded, with an AdEventCallback as the listener.
 */
package app.rewarded;

import android.content.Context;
import android.util.Log;

import ads.center.AdEventCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobAdEntity;

import java.util.ArrayList;

public final class RewardedAdLoader{

    /**
     * 当前这条激励广告加载完成的时间
     */
    public long loadStartTime;

    public static RewardedAdLoader instance;

    public RewardedAd firstAd;

    public RewardedAd secondAd;

    public ArrayList candidateAds;

    public ArrayList adIds;

    public FullScreenCallback fullScreenCallback;
    /**
     * Synchronized so that racing first calls build only one loader; every later call returns that
     * same loader with its fields as callers left them.
     */
    public static synchronized RewardedAdLoader getInstance() {
        if (instance == null) {
            RewardedAdLoader loader = new RewardedAdLoader();
            loader.loadStartTime = 0;
            loader.candidateAds = new ArrayList();
            loader.adIds = new ArrayList();
            // 初始化 AdFullScreenCallback
            loader.fullScreenCallback = new FullScreenCallback(loader,19);
            instance = loader;
        }
        return instance;
    }

    public boolean loading;

    public AdEventCallback listener;

    public String currentAdId;

    public Context context;

    public String rewardedType;

    public final void loadAd() {
        Log.i("RewardedAd", "loadAd1.");
        // remove(0) consumes the id, so adIds must hold at least one entry or ArrayList throws
        // IndexOutOfBoundsException.
        currentAdId = (String) adIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("admob rewarded start load currentAdId="), currentAdId);
        // Mode 0 marks the first attempt; on success the callback stores the ad in firstAd, and on
        // failure it may retry with the next id.
        RewardedAd.load(context, currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallback(this,0));
    }

    public final void notifyLoaded() {
        Log.i("RewardedAd", "onAdLoaded.");
        if (listener != null) {
            AdEntity adEntity = new AdmobAdEntity();
            adEntity.setRewardedType(rewardedType);
            listener.onAdLoaded(adEntity);
        }
    }
}
