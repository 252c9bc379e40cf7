/*
 * A lazily created singleton that loads and shows rewarded interstitials from a queue of ad unit
 * ids. loadAd takes the next id and starts an asynchronous load that reports to a
 * RewardedInterstitialLoadCallback bound to this manager. If the start throws, it tries the next
 * queued id or calls the ad center's loadNextRewardedSpecificPosition for adId. showRewardedAd
 * shows the stored ad on the stored activity with a DelegatingAdapter bound to this manager.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import ads.center.AdStateCallback;
import app.compat.bridge.DelegatingAdapter;
import calendar.item.CalendarItemStyle;

public final class RewardedInterstitialManager2 {
    public static RewardedInterstitialManager2 rewardedInterstitialManager2;
    public RewardedInterstitialAd rewardedAd;
    public Activity activity;
    public Context context;
    public String adId;
    public String currentAdId;
    public ArrayList adIdQueue;
    public ArrayList loadedAds;
    public boolean isLoading;
    public boolean isAdReady;
    public AdStateCallback adCallback;
    public FullScreenCallback adTask;

    /**
     * Synchronized, so concurrent first calls still create one instance. The lists and adTask are
     * set only here, so a manager built with new would leave them null.
     */
    public static synchronized RewardedInterstitialManager2 getInstance() {
        if (rewardedInterstitialManager2 == null) {
            rewardedInterstitialManager2 = new RewardedInterstitialManager2();
            rewardedInterstitialManager2.loadedAds = new ArrayList();
            rewardedInterstitialManager2.adIdQueue = new ArrayList();
            rewardedInterstitialManager2.adTask = new FullScreenCallback(rewardedInterstitialManager2, 27);
        }
        return rewardedInterstitialManager2;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2
                .k("RewardedInterstitialAd loadAd");
        // Precondition: at least one queued id, because remove(0) throws IndexOutOfBoundsException
        // when the queue is empty. Each call consumes one id.
        currentAdId = (String) adIdQueue.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), currentAdId);
        try {
            RewardedInterstitialAd.load(context, currentAdId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 3));
        } catch (Exception exception) {
            // Recursion tries the queued ids in order, one per failed start, until the check on
            // the remaining queue hands control to the ad center.
            if (com.facebook.appevents.d_2.w(adIdQueue)) {
                AdCenterManager.getInstance().loadNextRewardedSpecificPosition(adId);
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
            // Throws when rewardedAd is null. That failure and any other exception from show are
            // logged and swallowed, so the caller gets no error.
            rewardedAd.show(activity, new DelegatingAdapter(this, 23));
        } catch (Exception e) {
            com.facebook.appevents.g_2.k(("RewardedInterstitialAd  showRewardedAd  Exception =" + e.getLocalizedMessage()));
            e.printStackTrace();
        }
    }
}
