/*
 * Handles the result of each AdMob rewarded load started for RewardedAdManagerD, in two steps:
 * mode 0 covers the id taken by loadAd, and mode 1 covers a second id this class pulls itself. A
 * success is stored in primaryAd (mode 0) or backupAd (mode 1) with the owner's shared adCallback
 * attached, and then owner.notifyListener runs. A failure either hands over to
 * AdCenterManager.loadNextRewardedFourPosition or reports to the listener.
 */
package app.rewarded;

import android.text.TextUtils;
import android.util.Log;

import ads.center.AdCenterManager;
import calendar.item.CalendarItemStyle;
import app.broadcast.core.TimeProvider;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Load callback for {@link RewardedAdManagerD}.
 * Mode 0-1: loadAd1 -> loadAd2
 */
public final class RewardedLoadCallbackD extends RewardedAdLoadCallback {
    public final RewardedAdManagerD owner;
    public final int mode; // 0 = loadAd1, 1 = loadAd2
    
    public RewardedLoadCallbackD(RewardedAdManagerD owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
    
    /**
     * When d_2.w(pendingAdIds) returns false in mode 0, the next id is tried. For example,
     * pendingAdIds was [x, y] and loadAd removed x; x fails, so y is removed, leaving [], and y is
     * loaded with a mode 1 callback.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        if (mode == 0) {
            // loadAd1 failed -> try loadAd2
            Log.i("RewardedAd", "loadAd1, onAdFailedToLoad = " + loadAdError);
            StringBuilder builder = new StringBuilder("admob rewarded onAdFailedToLoad getMediationAdapterClassNamerewarded = null , id=");
            com.facebook.appevents.g_2.k(kotlin.text.g_2.l(builder, owner.currentAdId, ",error = ", loadAdError,
                    "admob rewarded onAdFailedToLoad isTimeOut=false,loadAdError=").append(loadAdError.toString())
                    .toString());
            owner.loading = false;
            if (com.facebook.appevents.d_2.w(owner.pendingAdIds)) {
                AdCenterManager.getInstance().loadNextRewardedFourPosition(owner.rewardedType);
            } else {
                Log.i("RewardedAd", "loadAd2.");
                // Updating currentAdId keeps the owner's record on the id now loading.
                String adId = (String) owner.pendingAdIds.remove(0);
                owner.currentAdId = adId;
                RewardedAd.load(owner.context, adId, com.google.android.gms.ads.internal.client.a_2.e(),new RewardedLoadCallbackD(owner, 1));
            }
        } else {
            // loadAd2 failed -> next position, or notify listener
            Log.i("RewardedAd", "loadAd2, onAdFailedToLoad = " + loadAdError);
            owner.loading = false;
            // Mode 1 never pulls a third id; when the check returns false it calls the listener's
            // onAdFailedToLoad, which is skipped if listener is null.
            if (com.facebook.appevents.d_2.w(owner.pendingAdIds)) {
                AdCenterManager.getInstance().loadNextRewardedFourPosition(owner.rewardedType);
            } else {
                Log.i("RewardedAd", "onAdFailedToLoad.");
                if (owner.listener != null) {
                    owner.listener.onAdFailedToLoad();
                }
            }
        }
        kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
    }

    /**
     * Both modes clear loading and stamp lastLoadTime from TimeProvider.now() before
     * notifyListener, so the owner is already updated when the listener hears of the ad.
     */
    @Override
    public void onAdLoaded(RewardedAd ad) {
        if (mode == 0) {
            // loadAd1 success
            kotlin.text.g_2.p("loadAd1, onAdLoaded = ", ad, "RewardedAd");
            owner.primaryAd = ad;
            owner.primaryAd.setFullScreenContentCallback(owner.adCallback);
            
            // Only mode 0 logs the mediation adapter class; TextUtils.isEmpty sends a null or
            // empty name to the null branch.
            String responseInfo = ad.getResponseInfo().getMediationAdapterClassName();
            if (!TextUtils.isEmpty(responseInfo)) {
                kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = ",
                        responseInfo, ", id = "), owner.currentAdId);
            } else {
                kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded getMediationAdapterClassNamerewarded = null , id = "),
                        owner.currentAdId);
            }
            kotlin.text.g_2.r(new StringBuilder("admob rewarded onAdLoaded isTimeOut=false,currentAdId="), owner.currentAdId);
            owner.loading = false;
            owner.lastLoadTime = TimeProvider.now();
            owner.notifyListener();
        } else {
            // loadAd2 success
            kotlin.text.g_2.p("loadAd2, onAdLoaded = ", ad, "RewardedAd");
            // Replaces only backupAd; any primaryAd already held stays.
            owner.backupAd = ad;
            owner.backupAd.setFullScreenContentCallback(owner.adCallback);
            owner.loading = false;
            owner.lastLoadTime = TimeProvider.now();
            owner.notifyListener();
        }
        CalendarItemStyle.getInstance2();
    }
}
