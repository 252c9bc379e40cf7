/*
 * A lazily created singleton that loads rewarded interstitials from a queue of ad unit ids, one
 * per attempt. Results go to a RewardedInterstitialLoadCallback tied to this queue. If starting a
 * load throws, the next queued id is tried, or control passes to the ad center's
 * loadNextRewardedFourPosition for adId.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import ads.center.StandardRewardedAdListener;
import calendar.item.CalendarItemStyle;

public final class RewardedInterstitialAdQueue {
    public static RewardedInterstitialAdQueue rewardedInterstitial4Queue;
    public RewardedInterstitialAd rewardedAd;
    public Activity activity;
    public Context context;
    public String adId;
    public String currentAdId;
    public ArrayList adIdQueue;
    public ArrayList loadedAds;

    public boolean isLoading;
    public StandardRewardedAdListener adCallback;
    public FullScreenCallback adTask;

    /**
     * Synchronized, so only one instance and one set of lists is created. The lists and adTask
     * exist only on the instance built here.
     */
    public static synchronized RewardedInterstitialAdQueue getInstance() {
        if (rewardedInterstitial4Queue == null) {
            rewardedInterstitial4Queue = new RewardedInterstitialAdQueue();
            rewardedInterstitial4Queue.loadedAds = new ArrayList();
            rewardedInterstitial4Queue.adIdQueue = new ArrayList();
            rewardedInterstitial4Queue.adTask = new FullScreenCallback(rewardedInterstitial4Queue, 29);
        }
        return rewardedInterstitial4Queue;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2
                .k("RewardedInterstitialAd loadAd");
        // The queue must not be empty, because remove(0) throws IndexOutOfBoundsException. The
        // taken id becomes currentAdId and is not put back.
        currentAdId = (String) adIdQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), currentAdId);
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 5));
        } catch (Exception exception) {
            // Recursion removes one id per failed start, walking the queue in order until the
            // check on what remains sends control to the ad center.
            if (com.facebook.appevents.d_2.w(adIdQueue)) {
                AdCenterManager.getInstance().loadNextRewardedFourPosition(adId);
            } else {
                loadAd();
            }
            CalendarItemStyle.getInstance2()
                    .getClass();
            exception.getLocalizedMessage();
        }
    }
}
