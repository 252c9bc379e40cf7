/*
 * Receives the outcome of each AdMob rewarded load for the shared RewardedAdLoader and writes it
 * back into that loader. Mode 0 is the first attempt from loadAd: success fills firstAd, and
 * failure either loads the next id from adIds with mode 1 or hands off to
 * AdCenterManager.loadNextRewardedSponePosition. Any other mode is the retry: success fills
 * secondAd, and failure either hands off the same way or tells the listener. Every outcome clears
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

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    // 0：首次加载；其他：用剩余广告位重新加载
    public final int mode;
    /**
     * The loader whose public fields this callback reads and updates; a retry passes this same
     * loader to its new callback.
     */
    public final RewardedAdLoader manager;

    public RewardedLoadCallback(RewardedAdLoader manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Only 0 is matched explicitly, so any nonzero mode takes the retry path.
        switch (mode) {
            case 0:
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", ad, "RewardedAd");
                manager.firstAd = ad;
                // The ad successfully loaded. Set the full-screen content callback for the ad.
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                // Used only for logging; TextUtils.isEmpty treats a null adapter name as empty,
                // which selects the null message below.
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
                // Called after loadStartTime is stamped, so a listener reacting to onAdLoaded
                // already sees the stored ad and the new time.
                manager.notifyLoaded();
                CalendarItemStyle.getInstance2().getClass();
                break;
            default:
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", ad, "RewardedAd");
                // The retry result goes to secondAd and leaves firstAd as it was.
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
                // When d_2.w reports true for adIds, no retry starts here and AdCenterManager is
                // asked to load the next position for this rewardedType.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedSponePosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // Overwrites currentAdId, so later log lines name the retried id rather than
                    // the one that failed.
                    manager.currentAdId = (String) manager.adIds.remove(0);
                    RewardedAd.load(manager.context, manager.currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallback(manager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                manager.loading = false;
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedSponePosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The retry failed, yet no further id is taken from adIds; only the listener
                    // hears of it, and with a null listener nothing is reported.
                    if (manager.listener != null) {
                        manager.listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
        }
    }
}
