/*
 * Keeps one shared rewarded-interstitial loader. getInstance builds it lazily under the class
 * lock. loadAd pops the next id from adQueue and starts a load whose outcome comes back through
 * RewardedInterstitialLoadCallback in mode 0, which stores loadedAd and calls notifyAdLoaded. show
 * then presents loadedAd on activity.
 */
package app.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobInterstitialAdEntity;
import ads.center.AdCenterManager;
import ads.center.RewardedAdListener;
import calendar.item.CalendarItemStyle;
import callback.ActivityRef;

import java.util.ArrayList;

public final class RewardedInterstitialManager {
    public static synchronized RewardedInterstitialManager getInstance() {
        if (instance == null) {
            RewardedInterstitialManager rewardedInterstitialManager = new RewardedInterstitialManager();
            rewardedInterstitialManager.adIds = new ArrayList();
            rewardedInterstitialManager.adQueue = new ArrayList();
            rewardedInterstitialManager.fullScreenCallback = new FullScreenCallback(rewardedInterstitialManager, 24);
            instance = rewardedInterstitialManager;
        }
        return instance;
    }

    public final void loadAd() {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd loadAd");
        ArrayList arrayList = this.adQueue;
        // adQueue must not be empty here, since remove(0) on an empty ArrayList throws; each call
        // uses up one id, including each retry from the catch block below.
        this.adId = (String) arrayList.remove(0);
        kotlin.text.g_2.r(new StringBuilder("RewardedInterstitialAd loadAd start load currentAdId="), this.adId);
        try {
            RewardedInterstitialAd.load(this.context, this.adId, new AdRequest.Builder().build(), new RewardedInterstitialLoadCallback(this, 0));
        } catch (Exception e) {
            // A synchronous throw from RewardedInterstitialAd.load is handled like the callback's
            // mode-0 failure: d_2.w on the same queue picks either AdCenterManager's next position
            // or a recursive loadAd that takes the following id.
            if (com.facebook.appevents.d_2.w(arrayList)) {
                AdCenterManager.getInstance().loadNextRewardedPosition(this.rewardedType);
            } else {
                loadAd();
            }
            CalendarItemStyle.getInstance2();
        }
    }

    public final void notifyAdLoaded() {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd onAdLoaded");
        if (this.listener != null) {
            AdEntity admobAdEntity = new AdmobInterstitialAdEntity();
            // Unlike RewardedAdManager.notifyAdLoaded, this entity also carries the id that was
            // loaded.
            admobAdEntity.setAdId(this.adId);
            admobAdEntity.setRewardedType(this.rewardedType);
            this.listener.onAdLoaded(admobAdEntity);
        }
    }

    public final void show() {
        try {
            // If no ad has loaded yet, loadedAd is null, and the resulting NullPointerException is
            // caught below like any other show error.
            this.loadedAd.show(this.activity, new ActivityRef(this, 25));
        } catch (Exception e) {
            com.facebook.appevents.g_2.k("RewardedInterstitialAd  showRewardedAd  e =" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    public RewardedInterstitialAd loadedAd;
    public Activity activity;
    public Context context;
    public ArrayList adIds;
    public ArrayList adQueue;
    public String rewardedType;
    public String adId;
    public RewardedAdListener listener;
    public FullScreenCallback fullScreenCallback;
    public boolean loading;
    public boolean enabled;
    public static RewardedInterstitialManager instance;
}
