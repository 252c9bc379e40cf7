/*
 * Handles AdMob rewarded-ad load results for RewardedPrimaryManager and writes each outcome back
 * into that manager's public fields. A kind-0 instance reports the first attempt started by
 * loadAd. If it fails, it either asks AdCenterManager for the next independent rewarded position
 * or retries with the next queued id, depending on a check of idQueue. A failed retry either makes
 * that same hand-off or tells the listener. Every success stores the ad, attaches the manager's
 * full-screen callback, clears loading, records the time and notifies the listener.
 */
package app.rewarded;

import android.text.TextUtils;
import android.util.Log;

import ads.center.AdCenterManager;
import ads.center.IndependentRewardedAdListener;
import calendar.item.CalendarItemStyle;
import app.broadcast.core.TimeProvider;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;

public final class RewardedPrimaryLoadCallback extends RewardedAdLoadCallback {
    /**
     * 0 marks the first attempt from loadAd; any other value, in practice the 1 set for the retry
     * below, takes the default branches.
     */
    public final int kind;
    public final RewardedPrimaryManager manager;

    public RewardedPrimaryLoadCallback(RewardedPrimaryManager rewardedPrimaryManager, int kind) {
        this.kind = kind;
        this.manager = rewardedPrimaryManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        RewardedPrimaryManager rewardedPrimaryManager = this.manager;
        switch (kind) {
            case 0:
                Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
                com.facebook.appevents.g_2.k(kotlin.text.g_2.l(new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id="), rewardedPrimaryManager.adId, ",error = ", loadAdError,
                        "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString())
                        .toString());
                rewardedPrimaryManager.loading = false;
                boolean idsExhausted = com.facebook.appevents.d_2.w(rewardedPrimaryManager.idQueue);
                ArrayList idQueue = rewardedPrimaryManager.idQueue;
                if (idsExhausted) {
                    AdCenterManager.getInstance().loadNextRewardedIndependPosition(rewardedPrimaryManager.rewardedType);
                } else {
                    Log.i("RewardedAd", "loadAd2.");
                    // The retried id is removed from the queue and becomes adId, so the later logs
                    // and notifications refer to that id.
                    rewardedPrimaryManager.adId = (String) idQueue.remove(0);
                    // The new callback has kind 1, so its result goes to the default branches, and
                    // those never start another load.
                    RewardedAd.load(rewardedPrimaryManager.context, rewardedPrimaryManager.adId, com.google.android.gms.ads.internal.client.a_2.e(), new RewardedPrimaryLoadCallback(rewardedPrimaryManager, 1));
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            default:
                Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
                rewardedPrimaryManager.loading = false;
                boolean noMoreIds = com.facebook.appevents.d_2.w(rewardedPrimaryManager.idQueue);
                IndependentRewardedAdListener independentRewardedAdListener = rewardedPrimaryManager.listener;
                if (noMoreIds) {
                    AdCenterManager.getInstance().loadNextRewardedIndependPosition(rewardedPrimaryManager.rewardedType);
                } else {
                    Log.i("RewardedAd", "onAdFailedToLoad.");
                    // While ids are still queued, a failed retry ends here. A null listener leaves
                    // the failure unreported.
                    if (independentRewardedAdListener != null) {
                        independentRewardedAdListener.onAdFailedToLoad();
                    }
                }
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        int kind = this.kind;
        RewardedPrimaryManager rewardedPrimaryManager = this.manager;
        switch (kind) {
            case 0:
                kotlin.text.g_2.p("loadAd1, onAdLoaded = ", rewardedAd, "RewardedAd");
                // An ad from the first attempt is kept in rewardedAd; an ad from a retry goes to
                // secondaryAd and leaves rewardedAd as it was.
                rewardedPrimaryManager.rewardedAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(rewardedPrimaryManager.fullScreenCallback);
                // Only the first-attempt branch logs which mediation adapter served the ad.
                // TextUtils.isEmpty treats both null and "" as empty, and either one is logged as
                // null.
                String mediationAdapterClassName = rewardedAd.getResponseInfo().getMediationAdapterClassName();
                if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ", mediationAdapterClassName, ", id = "), rewardedPrimaryManager.adId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "), rewardedPrimaryManager.adId);
                }
                kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="), rewardedPrimaryManager.adId);
                rewardedPrimaryManager.loading = false;
                // loadStartTime is stamped when a load finishes successfully, not when the request
                // is sent.
                rewardedPrimaryManager.loadStartTime = TimeProvider.now();
                rewardedPrimaryManager.notifyAdLoaded();
                CalendarItemStyle.getInstance2().getClass();
                return;
            default:
                kotlin.text.g_2.p("loadAd2, onAdLoaded = ", rewardedAd, "RewardedAd");
                rewardedPrimaryManager.secondaryAd = rewardedAd;
                rewardedAd.setFullScreenContentCallback(rewardedPrimaryManager.fullScreenCallback);
                rewardedPrimaryManager.loading = false;
                rewardedPrimaryManager.loadStartTime = TimeProvider.now();
                rewardedPrimaryManager.notifyAdLoaded();
                CalendarItemStyle.getInstance2().getClass();
                return;
        }
    }
}
