/*
 * Handles every AdMob rewarded load result for the shared RewardedAdLoaderSecond and stores it on
 * that loader. Under mode 0, the first attempt from loadAd, success saves firstAd. Failure either
 * retries once with the next id from adIds under mode 1 or delegates to
 * AdCenterManager.loadNextRewardedSixPosition. Under any other mode, the retry, success saves
 * secondAd, and failure either delegates the same way or notifies the listener. Each branch resets
 * the loader's loading flag.
 */
package app.rewarded;

import android.text.TextUtils;
import android.util.Log;

import ads.center.AdCenterManager;
import app.broadcast.core.TimeProvider;
import calendar.item.CalendarItemStyle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallbackSecond extends RewardedAdLoadCallback {
    // 0：首次加载；其他：用剩余广告位重新加载
    public final int mode;
    /**
     * Shared loader whose public fields this callback changes; the retry gets a fresh callback
     * around the same loader.
     */
    public final RewardedAdLoaderSecond manager;

    public RewardedLoadCallbackSecond(RewardedAdLoaderSecond manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Only mode 0 has its own case; any other value follows the retry path.
        switch (mode) {
            case 0:
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", ad, "RewardedAd");
                manager.firstAd = ad;
                // The ad successfully loaded. Set the full-screen content callback for the ad.
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                // Serves only the log message; TextUtils.isEmpty sends both null and empty names
                // to the branch that logs null.
                String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
                if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ",
                            mediationAdapterClassName, ", id = "), manager.currentAdId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "),
                            manager.currentAdId);
                }
                kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="), manager.currentAdId);
                manager.loading = false;
                // 初始化加载时间（完成后）
                manager.loadStartTime = TimeProvider.now();
                // Placed after the loading flag and loadStartTime are updated, so onAdLoaded
                // listeners see consistent loader state.
                manager.notifyLoaded();
                CalendarItemStyle.getInstance2().getClass();
                break;
            default:
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", ad, "RewardedAd");
                // Retry success is kept in secondAd, so any ad already in firstAd stays.
                manager.secondAd = ad;
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                manager.loading = false;
                // 初始化加载时间（完成后）
                manager.loadStartTime = TimeProvider.now();
                manager.notifyLoaded();
                CalendarItemStyle.getInstance2().getClass();
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                StringBuilder builder4 = new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=");
                com.facebook.appevents.g_2.k(kotlin.text.g_2.l(builder4, manager.currentAdId, ",error = ", loadAdError,
                        "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString())
                        .toString());
                manager.loading = false;
                // If d_2.w is true for adIds, no reload happens here; AdCenterManager is told to
                // try the next position for this rewardedType instead.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedSixPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // Reassigning currentAdId makes later logging refer to the retried id rather
                    // than the failed one.
                    manager.currentAdId = (String) manager.adIds.remove(0);
                    RewardedAd.load(manager.context, manager.currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallbackSecond(manager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                manager.loading = false;
                // Following a failed retry, d_2.w on adIds again decides between handing off to
                // AdCenterManager and notifying the listener.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedSixPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The retry failed with ids still queued; the listener gets onAdFailedToLoad and
                    // no further load starts.
                    if (manager.listener != null) {
                        manager.listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
        }
    }
}
