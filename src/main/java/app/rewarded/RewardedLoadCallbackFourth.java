/*
 * Handles the AdMob load results for the shared RewardedAdLoaderFourth and records each one on
 * that loader. With mode 0, for loadAd's first attempt, success stores firstAd. Failure either
 * starts one retry with the next id from adIds under mode 1 or passes control to
 * AdCenterManager.loadNextRewardedTwoPosition. Any nonzero mode marks that retry: success stores
 * secondAd, and failure either hands off the same way or notifies the listener. In every branch
 * the loader's loading flag is cleared.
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

public final class RewardedLoadCallbackFourth extends RewardedAdLoadCallback {
    // 0：首次加载；其他：用剩余广告位重新加载
    public final int mode;
    /**
     * Loader whose public fields are read and written here; the retry callback is built around
     * this same instance.
     */
    public final RewardedAdLoaderFourth manager;

    public RewardedLoadCallbackFourth(RewardedAdLoaderFourth manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Only mode 0 is singled out, so every other value runs the retry branch.
        switch (mode) {
            case 0:
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", ad, "RewardedAd");
                manager.firstAd = ad;
                // The ad successfully loaded. Set the full-screen content callback for the ad.
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                // Fetched purely for the log line; a null or empty adapter name picks the message
                // that prints null.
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
                // Runs after loading is cleared and loadStartTime is set, so the listener observes
                // a finished load with its new timestamp.
                manager.notifyLoaded();
                CalendarItemStyle.getInstance2().getClass();
                break;
            default:
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", ad, "RewardedAd");
                // A successful retry fills secondAd and does not touch firstAd.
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
                // When d_2.w returns true for adIds, this callback starts no load itself and
                // AdCenterManager moves on to the next position for rewardedType.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedTwoPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // currentAdId now names the retried id, so logs and any later failure refer to
                    // it instead of the id that just failed.
                    manager.currentAdId = (String) manager.adIds.remove(0);
                    // The new callback uses mode 1, so its outcome takes the default branches
                    // above and below.
                    RewardedAd.load(manager.context, manager.currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallbackFourth(manager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                manager.loading = false;
                // After a failed retry the same d_2.w check decides whether AdCenterManager is
                // asked for the next position.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedTwoPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The retry failed with ids still queued; the listener gets onAdFailedToLoad and no
                    // further load is made.
                    if (manager.listener != null) {
                        manager.listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
        }
    }
}
