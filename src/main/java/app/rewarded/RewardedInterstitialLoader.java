/*
 * A lazily created singleton that loads rewarded interstitials from adIdQueue, taking one ad unit
 * id per attempt and reporting through a RewardedInterstitialLoadCallback bound to this loader. A
 * load that throws while starting moves on to the next queued id, or back to the ad center's
 * loadNextRewardedSolidPosition for adId.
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

public final class RewardedInterstitialLoader {
    public static RewardedInterstitialLoader rewardedInterstitialLoader;
    public RewardedInterstitialAd rewardedAd;
    public Activity activity;
    public Context context;
    public String adId;
    public String currentAdId;
    public ArrayList adIdQueue;
    public ArrayList loadedAds;
    public boolean isLoading;
    public SolidRewardedAdListener adCallback;
    public FullScreenCallback adTask;

    /**
     * Synchronized lazy creation. The queue, the loaded list and adTask are created only here, so
     * a loader built with new would have them null.
     */
    public static synchronized RewardedInterstitialLoader getInstance() {
        if (rewardedInterstitialLoader == null) {
            rewardedInterstitialLoader = new RewardedInterstitialLoader();
            rewardedInterstitialLoader.loadedAds = new ArrayList();
            rewardedInterstitialLoader.adIdQueue = new ArrayList();
            rewardedInterstitialLoader.adTask = new FullScreenCallback(rewardedInterstitialLoader, 26);
        }
        return rewardedInterstitialLoader;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2
                .k("RewardedInterstitialAd loadAd");
        // Requires a non-empty queue, since remove(0) throws on an empty list. The id taken is
        // stored in currentAdId and is not returned to the queue.
        currentAdId = (String) adIdQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), currentAdId);
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 2));
        } catch (Exception exception) {
            // Every recursive attempt consumes one more id, so the retries follow queue order
            // until the check on the remaining ids passes control to the ad center.
            if (com.facebook.appevents.d_2.w(adIdQueue)) {
                AdCenterManager.getInstance()
                        .loadNextRewardedSolidPosition(adId);
            } else {
                loadAd();
            }
            CalendarItemStyle.getInstance2()
                    .getClass();
            exception.getLocalizedMessage();
        }
    }
}
