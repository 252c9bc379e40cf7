/*
 * Receives results from an app-open native ad load and from the Spone rewarded waterfall, and
 * writes them into AdCenterManager. A failed app-open native load asks the singleton manager for
 * the next interstitial position. A loaded one is handed to AdCenterManager.onAppOpenNativeLoaded.
 * Rewarded loads are cached in rewardSponeCache under their rewarded type, and a close rebuilds
 * rewardSponeEntities from rewardSponeData and reloads that type. Each method does the same work
 * whatever the type value.
 */
package ads.center;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.adcenter.entity.AdEntity;

import app.rewarded.AppopenNativeLoadCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class AdEventCallback implements AppopenNativeLoadCallback {
    public final int type;
    public final AdCenterManager manager;

    public AdEventCallback(AdCenterManager adCenterManager, int type) {
        this.type = type;
        this.manager = adCenterManager;
    }

    @Override
    public void onAdFailed() {
        switch (this.type) {
            case 0:
                // A failure never retries the same position: it asks the instance getInstance
                // returns, not the stored manager field, to move to the next interstitial
                // position, with the flag set to true.
                AdCenterManager.getInstance().loadNextInterstitialAdPosition(true);
                return;
            default:
                AdCenterManager.getInstance().loadNextInterstitialAdPosition(true);
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.type) {
            case 0:
                // The static helper takes the manager explicitly, so the loaded native ad goes to
                // the instance this callback was built with.
                AdCenterManager.onAppOpenNativeLoaded(this.manager, nativeAd);
                return;
            default:
                AdCenterManager.onAppOpenNativeLoaded(this.manager, nativeAd);
                return;
        }
    }

    public void onAdImpression() {
        switch (this.type) {
            case 0:
                this.manager.getClass();
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public void onAdClosed(String str) {
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.manager.rewardSponeEntities;
                HashMap hashMap = this.manager.rewardSponeData;
                // The list is refilled only when the data map has an entry for this rewarded type;
                // with a null or empty map or an unknown key, the list and rewardSponeIndex keep
                // their values, and the reload below still runs.
                if (hashMap != null && hashMap.size() != 0 && hashMap.containsKey(str)) {
                    arrayList.clear();
                    // The list is changed in place, so every holder of rewardSponeEntities sees
                    // the new contents. Example: data maps "coins" to [A, B]; after a close for
                    // "coins" the list is [A, B] and the index is 0.
                    arrayList.addAll((Collection<?>) hashMap.get(str));
                    this.manager.rewardSponeIndex = 0;
                }
                this.manager.loadRewardedSponePosition(str);
                return;
            default:
                ArrayList arrayList2 = this.manager.rewardSponeEntities;
                HashMap hashMap2 = this.manager.rewardSponeData;
                if (hashMap2 != null && hashMap2.size() != 0 && hashMap2.containsKey(str)) {
                    arrayList2.clear();
                    arrayList2.addAll((Collection<?>) hashMap2.get(str));
                    this.manager.rewardSponeIndex = 0;
                }
                this.manager.loadRewardedSponePosition(str);
                return;
        }
    }

    public void onAdFailedToLoad() {
        switch (this.type) {
            case 0:
                this.manager.getClass();
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public void onAdLoaded(AdEntity adEntity) {
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("centermanager  rewardedSponeListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSponeListener  onRewardedAdLoaded  adEntity is not null");
                // The cache key is the entity's own rewarded type, so a later load for the same
                // type replaces the earlier entry.
                String rewardedType = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Spone cache, rewardType = ", rewardedType);
                this.manager.rewardSponeCache.put(rewardedType, adEntity);
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  rewardedSponeListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSponeListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType2 = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Spone cache, rewardType = ", rewardedType2);
                this.manager.rewardSponeCache.put(rewardedType2, adEntity);
                return;
        }
    }

    public void onAdDisplayed() {
        switch (this.type) {
            case 0:
                this.manager.getClass();
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public void onEarnedReward(int amount, String str) {
        switch (this.type) {
            case 0:
                this.manager.getClass();
                return;
            default:
                this.manager.getClass();
                return;
        }
    }
}
