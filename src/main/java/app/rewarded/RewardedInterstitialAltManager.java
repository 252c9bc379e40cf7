/*
 * Keeps a singleton that loads one rewarded interstitial ad at a time for an AdStateCallback
 * listener. loadAd takes the next id from loadIds and starts RewardedInterstitialAd.load with
 * RewardedInterstitialLoadCallback type 7, while RewardedAdCallback type 1 handles display events.
 * context must be set and loadIds must hold at least one id before loadAd is called.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.center.AdCenterManager;
import ads.center.AdStateCallback;
import calendar.item.CalendarItemStyle;

import java.util.ArrayList;

public final class RewardedInterstitialAltManager {
    public static RewardedInterstitialAltManager instance;
    public ArrayList cachedIds;
    public String placement;
    public Context context;
    public Activity activity;
    public AdStateCallback listener;
    public ArrayList loadIds;
    public String adId;
    public RewardedAdCallback callback;
    public boolean isShowing;
    public RewardedInterstitialAd rewardedAd;

    /**
     * The whole method is synchronized, and the lists and callback are filled in before instance
     * is assigned.
     */
    public static synchronized RewardedInterstitialAltManager getInstance() {
        RewardedInterstitialAltManager manager = instance;
        if (manager == null) {
            manager = new RewardedInterstitialAltManager();
            manager.cachedIds = new ArrayList();
            manager.loadIds = new ArrayList();
            manager.callback = new RewardedAdCallback(manager, 1);
            instance = manager;
        }
        return manager;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd");
        // Removing from an empty loadIds throws IndexOutOfBoundsException outside the try, so
        // callers must supply at least one id.
        this.adId = (String) this.loadIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), this.adId);
        try {
            RewardedInterstitialAd.load(this.context, this.adId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 7));
        } catch (Exception exception) {
            // After a synchronous throw, the remaining ids are tried by recursion, one level per
            // id, until the d_2.w check on loadIds sends the placement to
            // loadNextRewardedSixPosition.
            if (com.facebook.appevents.d_2.w(this.loadIds)) {
                AdCenterManager.getInstance().loadNextRewardedSixPosition(this.placement);
            } else {
                loadAd();
            }
            CalendarItemStyle style = CalendarItemStyle.getInstance2();
            exception.getLocalizedMessage();
            style.getClass();
        }
    }
}
