/*
 * A lazily created singleton that loads and shows rewarded interstitials from a queue of ad unit
 * ids. loadAd takes the next id and starts an asynchronous load, whose result goes to a
 * RewardedInterstitialLoadCallback built with this manager. If starting the load throws, it either
 * tries the next queued id or asks the ad center for the next independent position of adId.
 * showRewardedAd shows the stored ad on the stored activity.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import ads.center.IndependentRewardedAdListener;
import calendar.item.CalendarItemStyle;
import app.core.AdConfig;

public final class IndependRewardedInterstitialManager {
    public static IndependRewardedInterstitialManager rewardedInterstitialManager;
    public RewardedInterstitialAd rewardedAd;
    public Activity activity;
    public Context context;
    public String adId;
    public String currentAdId;

    public ArrayList adIdQueue;
    public ArrayList loadedAds;
    public boolean isLoading;
    public boolean isAdReady;
    public IndependentRewardedAdListener adCallback;

    public FullScreenCallback adTask;

    /**
     * Synchronized, so concurrent first calls still create a single instance. The lists and adTask
     * are set only here, so an instance made with new would leave them null.
     */
    public static synchronized IndependRewardedInterstitialManager getInstance() {
        if (rewardedInterstitialManager == null) {
            rewardedInterstitialManager = new IndependRewardedInterstitialManager();
            rewardedInterstitialManager.loadedAds = new ArrayList();
            rewardedInterstitialManager.adIdQueue = new ArrayList();
            rewardedInterstitialManager.adTask = new FullScreenCallback(rewardedInterstitialManager, 25);
        }
        return rewardedInterstitialManager;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2
                .k("RewardedInterstitialIndependAd loadAd");
        // Needs at least one queued id, since remove(0) throws IndexOutOfBoundsException on an
        // empty list. Each call consumes one id.
        currentAdId = (String) adIdQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialIndependAd loadAd start load currentAdId="), currentAdId);
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 1));
        } catch (Exception exception) {
            // Each recursive loadAd removes another id, so ids are tried in queue order until the
            // check on the remaining queue hands control to the ad center.
            if (com.facebook.appevents.d_2.w(adIdQueue)) {
                AdCenterManager.getInstance().loadNextRewardedIndependPosition(adId);
            } else {
                loadAd();
            }
            CalendarItemStyle.getInstance2()
                    .getClass();
            exception.getLocalizedMessage();
        }
    }

    public final void showRewardedAd() {
        try {
            // A null rewardedAd throws here, and that failure, like any other failure to show, is
            // only logged.
            rewardedAd.show(activity, new AdConfig(this));
        } catch (Exception e) {
            com.facebook.appevents.g_2
                    .k(("RewardedInterstitialIndependAd  showRewardedAd  e =" + e.getLocalizedMessage()));
            e.printStackTrace();
        }
    }
}
