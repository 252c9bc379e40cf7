/*
 * Processes each AdMob rewarded load outcome for the shared RewardedAdLoaderThird and applies it
 * to that loader. Mode 0 covers the first attempt from loadAd: success sets firstAd, and failure
 * either retries once with the next id from adIds using mode 1 or defers to
 * AdCenterManager.loadNextRewardedThreePosition. Any other mode covers the retry: success sets
 * secondAd, and failure either defers the same way or tells the listener. The loading flag is
 * cleared on every path.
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

public final class RewardedLoadCallbackThird extends RewardedAdLoadCallback {
    // 0：首次加载；其他：用剩余广告位重新加载
    public final int mode;
    /**
     * The loader this callback updates; any retry constructs a new callback around the same
     * loader.
     */
    public final RewardedAdLoaderThird manager;

    public RewardedLoadCallbackThird(RewardedAdLoaderThird manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Mode 0 is the only explicit case; any other value runs the retry logic.
        switch (mode) {
            case 0:
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", ad, "RewardedAd");
                manager.firstAd = ad;
                // The ad successfully loaded. Set the full-screen content callback for the ad.
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                // Read only to be logged; when the name is null or empty, the branch that logs
                // null is taken.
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
                // Comes after loading and loadStartTime are updated, so the listener sees the
                // finished state when onAdLoaded fires.
                manager.notifyLoaded();
                CalendarItemStyle.getInstance2().getClass();
                break;
            default:
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", ad, "RewardedAd");
                // A successful retry stores into secondAd, leaving firstAd as it was.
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
                // A true result from d_2.w on adIds means no retry here; AdCenterManager is asked
                // to move to the next position for rewardedType.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedThreePosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // currentAdId is replaced so that subsequent log lines identify the id being
                    // retried.
                    manager.currentAdId = (String) manager.adIds.remove(0);
                    RewardedAd.load(manager.context, manager.currentAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallbackThird(manager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                manager.loading = false;
                // For a failed retry, the same d_2.w check picks between AdCenterManager's next
                // position and the listener callback.
                if (com.facebook.appevents.d_2.w(manager.adIds)) {
                    AdCenterManager.getInstance().loadNextRewardedThreePosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The retry failed while ids remain; only onAdFailedToLoad is called and
                    // nothing is reloaded.
                    if (manager.listener != null) {
                        manager.listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
        }
    }
}
