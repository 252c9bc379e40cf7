/*
 * Singleton that loads rewarded interstitial ads for an AdEventCallback listener, taking one id
 * from loadIds per loadAd call. The load uses RewardedInterstitialLoadCallback type 6, and
 * RewardedAdCallback type 0 reports display and close. context must be set and loadIds must not be
 * empty before loadAd.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import ads.center.AdCenterManager;
import ads.center.AdEventCallback;
import calendar.item.CalendarItemStyle;

import java.util.ArrayList;

public final class RewardedInterstitialManager3 {
    public static RewardedInterstitialManager3 instance;
    public ArrayList cachedIds;
    public String placement;
    public Context context;
    public Activity activity;
    public AdEventCallback listener;
    public ArrayList loadIds;
    public String adId;
    public RewardedAdCallback callback;
    public boolean isShowing;
    public RewardedInterstitialAd rewardedAd;

    /**
     * Synchronized, so only one instance is built; its lists and callback are set before instance
     * is assigned.
     */
    public static synchronized RewardedInterstitialManager3 getInstance() {
        RewardedInterstitialManager3 manager = instance;
        if (manager == null) {
            manager = new RewardedInterstitialManager3();
            manager.cachedIds = new ArrayList();
            manager.loadIds = new ArrayList();
            manager.callback = new RewardedAdCallback(manager, 0);
            instance = manager;
        }
        return manager;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd");
        // The id is taken before the try: with loadIds [A, B], this call loads A and leaves [B],
        // while an empty list throws IndexOutOfBoundsException.
        this.adId = (String) this.loadIds.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), this.adId);
        try {
            RewardedInterstitialAd.load(this.context, this.adId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 6));
        } catch (Exception exception) {
            // On a synchronous throw, the next id is tried recursively; when the d_2.w check on
            // loadIds passes, the placement goes to loadNextRewardedSponePosition.
            if (com.facebook.appevents.d_2.w(this.loadIds)) {
                AdCenterManager.getInstance().loadNextRewardedSponePosition(this.placement);
            } else {
                loadAd();
            }
            CalendarItemStyle style = CalendarItemStyle.getInstance2();
            exception.getLocalizedMessage();
            style.getClass();
        }
    }
}
