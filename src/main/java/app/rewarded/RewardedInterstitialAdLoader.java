/*
 * A lazily created singleton that loads rewarded interstitials one ad unit id at a time from
 * adIdQueue. Each result goes to a RewardedInterstitialLoadCallback built with this loader. When
 * starting a load throws, it retries with the next queued id or hands control to the ad center
 * through loadNextRewardedFivePosition for adId.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import ads.center.SolidRewardedAdListener;
import calendar.item.CalendarItemStyle;

public final class RewardedInterstitialAdLoader {
    public static RewardedInterstitialAdLoader rewardedInterstitial5Manager;

    public RewardedInterstitialAd rewardedAd;
    public Activity activity;
    public Context context;
    public String adId;
    public String currentAdId;
    public boolean isLoading;
    public SolidRewardedAdListener adCallback;

    public ArrayList adIdQueue;
    public ArrayList loadedAds;
    public FullScreenCallback adTask;

    /**
     * Synchronized lazy creation. The queue, the loaded list and adTask are built only here, so an
     * instance made with new would leave them null.
     */
    public static synchronized RewardedInterstitialAdLoader getInstance() {
        if (rewardedInterstitial5Manager == null) {
            rewardedInterstitial5Manager = new RewardedInterstitialAdLoader();
            rewardedInterstitial5Manager.loadedAds = new ArrayList();
            rewardedInterstitial5Manager.adIdQueue = new ArrayList();
            rewardedInterstitial5Manager.adTask = new FullScreenCallback(rewardedInterstitial5Manager, 28);
        }
        return rewardedInterstitial5Manager;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2
                .k("RewardedInterstitialAd loadAd");
        // Precondition: adIdQueue holds at least one id, because remove(0) throws on an empty
        // list. The removed id is kept in currentAdId for the rest of the attempt.
        currentAdId = (String) adIdQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), currentAdId);
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 4));
        } catch (Exception exception) {
            // Each failed start consumes one more id through recursion, so the ids are tried in
            // the order they were queued.
            if (com.facebook.appevents.d_2.w(adIdQueue)) {
                AdCenterManager.getInstance().loadNextRewardedFivePosition(adId);
            } else {
                loadAd();
            }
            CalendarItemStyle.getInstance2()
                    .getClass();
            exception.getLocalizedMessage();
        }
    }
}
