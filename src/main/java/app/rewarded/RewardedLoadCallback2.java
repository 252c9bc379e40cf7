/*
 * Receives rewarded-ad load results for RewardedAdManager in two stages. Mode 0 handles the load
 * that loadAd starts, and on failure it may start one more load with the next queued id under mode
 * 1. Both stages clear the manager's loading flag, and on success they stamp loadTime and call
 * notifyAdLoaded. A failure in any other mode never loads again: it either asks AdCenterManager
 * for the next position or tells the listener.
 */
package app.rewarded;

import android.text.TextUtils;
import android.util.Log;

import ads.center.AdCenterManager;
import ads.center.StandardRewardedAdListener;
import calendar.item.CalendarItemStyle;
import app.broadcast.core.TimeProvider;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

public final class RewardedLoadCallback2 extends RewardedAdLoadCallback {
    // 0: first load attempt, otherwise: load with the next queued ad id
    public final int mode;
    public final RewardedAdManager owner;

    public RewardedLoadCallback2(RewardedAdManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0: {
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                StringBuilder builder = new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=");
                RewardedAdManager manager = this.owner;
                com.facebook.appevents.g_2.k(kotlin.text.g_2.l(builder, manager.adId, ",error = ", loadAdError,
                        "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString())
                        .toString());
                manager.loading = false;
                ArrayList adQueue = manager.adQueue;
                // When d_2.w reports true for the queue, the next standard position is requested
                // from AdCenterManager instead of trying another id.
                if (com.facebook.appevents.d_2.w(adQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedStandardPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // The chained assignment keeps manager.adId equal to the id being loaded, so
                    // later messages name the right one.
                    String nextAdId = manager.adId = (String) adQueue.remove(0);
                    RewardedAd.load(manager.context, nextAdId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedLoadCallback2(manager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            }
            // Any mode other than 0 lands here. Example: with queue [A, B, C] and d_2.w false each
            // time, loadAd takes A, A fails in mode 0, and B is loaded in mode 1. When B fails
            // here, the listener hears onAdFailedToLoad and C stays queued.
            default: {
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                RewardedAdManager manager = this.owner;
                manager.loading = false;
                if (com.facebook.appevents.d_2.w(manager.adQueue)) {
                    AdCenterManager.getInstance().loadNextRewardedStandardPosition(manager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    StandardRewardedAdListener listener = manager.listener;
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        switch (this.mode) {
            case 0: {
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", ad, "RewardedAd");
                RewardedAdManager manager = this.owner;
                // A first-attempt success is kept in pendingAd, while a mode-1 success goes to
                // loadedAd below.
                manager.pendingAd = ad;
                // The full-screen callback is attached before the listener is notified, so a show
                // triggered from onAdLoaded already reports through it.
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                String mediationAdapterClassName = ad.getResponseInfo().getMediationAdapterClassName();
                // TextUtils.isEmpty treats a null name and an empty name alike, so both take the
                // "= null" message.
                if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ",
                            mediationAdapterClassName, ", id = "), manager.adId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "),
                            manager.adId);
                }
                kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="), manager.adId);
                manager.loading = false;
                // loadTime records when this ad arrived; getInstance starts it at 0.
                manager.loadTime = TimeProvider.now();
                manager.notifyAdLoaded();
                CalendarItemStyle.getInstance2();
                break;
            }
            default: {
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", ad, "RewardedAd");
                RewardedAdManager manager = this.owner;
                manager.loadedAd = ad;
                ad.setFullScreenContentCallback(manager.fullScreenCallback);
                manager.loading = false;
                manager.loadTime = TimeProvider.now();
                manager.notifyAdLoaded();
                CalendarItemStyle.getInstance2();
                break;
            }
        }
    }
}
