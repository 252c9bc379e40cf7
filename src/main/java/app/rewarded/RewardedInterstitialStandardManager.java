/*
 * Singleton that loads and shows rewarded interstitial ads for a StandardRewardedAdListener.
 * loadAd takes one id from loadIds per call and loads it with RewardedInterstitialLoadCallback
 * type 10, while RewardedAdCallback type 4 tracks display and close, including isRewarded.
 * showRewardedAd displays the held ad on activity.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.center.AdCenterManager;
import ads.center.StandardRewardedAdListener;
import calendar.item.CalendarItemStyle;
import app.mainscreen.MainActivityRef;

import java.util.ArrayList;

public final class RewardedInterstitialStandardManager {
    public static RewardedInterstitialStandardManager instance;
    public ArrayList cachedIds;
    public String placement;
    public Context context;
    public Activity activity;
    /**
     * Raised by RewardedAdCallback when the ad is displayed and lowered when it is dismissed.
     */
    public boolean isRewarded;
    public StandardRewardedAdListener listener;
    public ArrayList loadIds;
    public String adId;
    public RewardedAdCallback callback;
    public boolean isShowing;
    public RewardedInterstitialAd rewardedAd;

    /**
     * Synchronized lazy creation; the lists and callback are filled in before instance is
     * assigned.
     */
    public static synchronized RewardedInterstitialStandardManager getInstance() {
        RewardedInterstitialStandardManager manager = instance;
        if (manager == null) {
            manager = new RewardedInterstitialStandardManager();
            manager.cachedIds = new ArrayList();
            manager.loadIds = new ArrayList();
            manager.callback = new RewardedAdCallback(manager, 4);
            instance = manager;
        }
        return manager;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd loadAd");
        // An empty loadIds throws IndexOutOfBoundsException here, before the try.
        this.adId = (String) this.loadIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialStandardAd loadAd start load currentAdId="), this.adId);
        try {
            RewardedInterstitialAd.load(this.context, this.adId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 10));
        } catch (Exception exception) {
            // A throwing load recurses to the next id; when the d_2.w check on loadIds passes,
            // loadNextRewardedStandardPosition takes the placement.
            if (com.facebook.appevents.d_2.w(this.loadIds)) {
                AdCenterManager.getInstance().loadNextRewardedStandardPosition(this.placement);
            } else {
                loadAd();
            }
            CalendarItemStyle style = CalendarItemStyle.getInstance2();
            exception.getLocalizedMessage();
            style.getClass();
        }
    }

    /**
     * Shows the held ad on activity with MainActivityRef type 21 as the reward listener. Any
     * exception, including a NullPointerException when rewardedAd is null, is logged and
     * swallowed, so no listener hears of it.
     */
    public final void showRewardedAd() {
        try {
            this.rewardedAd.show(this.activity, new MainActivityRef(this, 21));
        } catch (Exception exception) {
            com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd  showRewardedAd  Exception =" + exception.getLocalizedMessage());
            exception.printStackTrace();
        }
    }
}
