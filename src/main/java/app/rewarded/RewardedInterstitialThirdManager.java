/*
 * Singleton that loads rewarded interstitial ads for an IndependentRewardedAdListener, using one
 * id from loadIds per loadAd call. The load reports to RewardedInterstitialLoadCallback type 8,
 * and RewardedAdCallback type 2 handles display and close. loadAd needs context set and at least
 * one id queued.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.center.AdCenterManager;
import ads.center.IndependentRewardedAdListener;
import calendar.item.CalendarItemStyle;

import java.util.ArrayList;

public final class RewardedInterstitialThirdManager {
    public static RewardedInterstitialThirdManager instance;
    public ArrayList cachedIds;
    public String placement;
    public Context context;
    public Activity activity;
    public IndependentRewardedAdListener listener;
    public ArrayList loadIds;
    public String adId;
    public RewardedAdCallback callback;
    public boolean isShowing;
    public RewardedInterstitialAd rewardedAd;

    /**
     * Synchronized, so two threads cannot each create an instance; the lists and callback are set
     * before instance is assigned.
     */
    public static synchronized RewardedInterstitialThirdManager getInstance() {
        RewardedInterstitialThirdManager manager = instance;
        if (manager == null) {
            manager = new RewardedInterstitialThirdManager();
            manager.cachedIds = new ArrayList();
            manager.loadIds = new ArrayList();
            manager.callback = new RewardedAdCallback(manager, 2);
            instance = manager;
        }
        return manager;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd");
        // The id is taken outside the try, so an empty loadIds throws IndexOutOfBoundsException to
        // the caller.
        this.adId = (String) this.loadIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), this.adId);
        try {
            RewardedInterstitialAd.load(this.context, this.adId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 8));
        } catch (Exception exception) {
            // A synchronous throw leads to the next id by recursion; once the d_2.w check on
            // loadIds passes, loadNextRewardedThreePosition gets the placement.
            if (com.facebook.appevents.d_2.w(this.loadIds)) {
                AdCenterManager.getInstance().loadNextRewardedThreePosition(this.placement);
            } else {
                loadAd();
            }
            CalendarItemStyle style = CalendarItemStyle.getInstance2();
            exception.getLocalizedMessage();
            style.getClass();
        }
    }
}
