/*
 * Handles AdMob rewarded-ad load results for RewardedSecondaryManager and writes each outcome into
 * that manager's public fields. A kind-0 callback follows the first attempt from loadAd. If that
 * attempt fails, a check on idQueue decides between two paths:
 * AdCenterManager.loadNextRewardedPosition, or a retry with the next queued id through a kind-1
 * callback. A failed retry either makes that hand-off or reports to the RewardedAdListener. Every
 * success stores the ad, attaches the manager's full-screen callback, clears loading, stamps
 * loadStartTime and calls notifyAdLoaded.
 */
package app.rewarded;

import android.text.TextUtils;
import android.util.Log;

import ads.center.AdCenterManager;
import ads.center.RewardedAdListener;
import calendar.item.CalendarItemStyle;
import app.broadcast.core.TimeProvider;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

public final class RewardedSecondaryLoadCallback extends RewardedAdLoadCallback {
    /**
     * 0 is used for the first attempt; every other value, here the 1 passed for the retry, falls
     * into the default branches.
     */
    public final int kind;
    public final RewardedSecondaryManager manager;

    public RewardedSecondaryLoadCallback(RewardedSecondaryManager rewardedSecondaryManager, int kind) {
        this.kind = kind;
        this.manager = rewardedSecondaryManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        RewardedSecondaryManager rewardedSecondaryManager = this.manager;
        switch (kind) {
            case 0:
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                com.facebook.appevents.g_2.k(kotlin.text.g_2.l(new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassName = null , id="), rewardedSecondaryManager.adId, ",error = ", loadAdError,
                        "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString())
                        .toString());
                rewardedSecondaryManager.loading = false;
                boolean idsExhausted = com.facebook.appevents.d_2.w(rewardedSecondaryManager.idQueue);
                ArrayList arrayList = rewardedSecondaryManager.idQueue;
                if (idsExhausted) {
                    AdCenterManager.getInstance().loadNextRewardedPosition(rewardedSecondaryManager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // adId is overwritten with the retried id before the load starts, so a later
                    // notifyAdLoaded reports this id, not the one that failed.
                    rewardedSecondaryManager.adId = (String) arrayList.remove(0);
                    // Because the retry callback has kind 1, its failure is handled by the default
                    // branch, which never calls RewardedAd.load. At most two ids are therefore
                    // tried per loadAd call.
                    RewardedAd.load(rewardedSecondaryManager.context, rewardedSecondaryManager.adId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedSecondaryLoadCallback(rewardedSecondaryManager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                rewardedSecondaryManager.loading = false;
                boolean noMoreIds = com.facebook.appevents.d_2.w(rewardedSecondaryManager.idQueue);
                RewardedAdListener rewardedAdListener = rewardedSecondaryManager.listener;
                // A failed retry with ids still queued only calls onAdFailedToLoad on the listener and
                // does not load another id.
                if (noMoreIds) {
                    AdCenterManager.getInstance().loadNextRewardedPosition(rewardedSecondaryManager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // The listener may be null, and in that case the failure is dropped silently.
                    if (rewardedAdListener != null) {
                        rewardedAdListener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        int kind = this.kind;
        RewardedSecondaryManager rewardedSecondaryManager = this.manager;
        switch (kind) {
            case 0:
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
                // A first-attempt ad lands in rewardedAd; a retry's ad is stored in secondaryAd
                // below, so a successful retry leaves rewardedAd unchanged.
                rewardedSecondaryManager.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(rewardedSecondaryManager.fullScreenCallback);
                // The adapter name is logged only on this branch; a null or empty name is written
                // to the log as null.
                String mediationAdapterClassName = rewardedAd.getResponseInfo().getMediationAdapterClassName();
                if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("admob rewarded onAdLoaded getMediationAdapterClassName = ", mediationAdapterClassName, ", id = "), rewardedSecondaryManager.adId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassName = null , id = "), rewardedSecondaryManager.adId);
                }
                kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="), rewardedSecondaryManager.adId);
                rewardedSecondaryManager.loading = false;
                // The timestamp records when the ad finished loading, not when the request went
                // out.
                rewardedSecondaryManager.loadStartTime = TimeProvider.now();
                rewardedSecondaryManager.notifyAdLoaded();
                CalendarItemStyle.getInstance2().getClass();
                return;
            default:
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
                rewardedSecondaryManager.secondaryAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(rewardedSecondaryManager.fullScreenCallback);
                rewardedSecondaryManager.loading = false;
                rewardedSecondaryManager.loadStartTime = TimeProvider.now();
                rewardedSecondaryManager.notifyAdLoaded();
                CalendarItemStyle.getInstance2().getClass();
                return;
        }
    }
}
