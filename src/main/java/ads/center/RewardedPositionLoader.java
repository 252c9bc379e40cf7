/*
 * Load callback for one position of an interstitial-native waterfall. It is bound to a rewarded
 * type and, by type, to one of six rewarded slots: 0 standard, 1 specific, 2 Spone, 3 Sptwo, 4
 * Spthree, any other value Spfour. A failure asks the singleton manager to try the next position
 * of that slot for the same rewarded type. A success builds a fresh
 * AdmobInterstitialNativeAdEntity tagged with the rewarded type and stores it in the matching
 * cache, and slot 1 also passes it to the manager's adCallback.
 */
package ads.center;

import app.billing.model.RewardedAdCallback;

import com.vt.lib.adcenter.entity.AdEntity;
import com.vt.lib.adcenter.entity.AdmobInterstitialNativeAdEntity;

import app.rewarded.LoadListener;

public final class RewardedPositionLoader implements LoadListener {
    public final int type;
    public final AdCenterManager manager;
    /**
     * The rewarded type this loader was created for; it keys the next-position request on failure
     * and is the tag and cache key on success.
     */
    public final String rewardedType;

    /**
     * Example: new RewardedPositionLoader(m, "coins", 3) puts a "coins" entity into
     * rewardSptwoCache on success and calls loadNextRewardedTwoPosition("coins") on failure.
     */
    public RewardedPositionLoader(AdCenterManager adCenterManager, String str, int type) {
        this.type = type;
        this.manager = adCenterManager;
        this.rewardedType = str;
    }

    @Override
    public final void onFailed() {
        switch (this.type) {
            case 0:
                // Each failure moves one step down the chosen slot's waterfall; the stored manager
                // field is not used here, only the instance getInstance returns.
                AdCenterManager.getInstance().loadNextRewardedStandardPosition(this.rewardedType);
                return;
            case 1:
                AdCenterManager.getInstance().loadNextRewardedSpecificPosition(this.rewardedType);
                return;
            case 2:
                AdCenterManager.getInstance().loadNextRewardedSponePosition(this.rewardedType);
                return;
            case 3:
                AdCenterManager.getInstance().loadNextRewardedTwoPosition(this.rewardedType);
                return;
            case 4:
                AdCenterManager.getInstance().loadNextRewardedThreePosition(this.rewardedType);
                return;
            default:
                AdCenterManager.getInstance().loadNextRewardedFourPosition(this.rewardedType);
                return;
        }
    }

    @Override
    public final void onLoaded() {
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("centermanager  loadRewardedStandardAdPosition  InterstitialNativeAdLoader onLoadedSuccess");
                // onLoaded receives no arguments, so the cached entity carries only the rewarded
                // type set on the next line.
                AdEntity admobInterstitialNativeAdEntity = new AdmobInterstitialNativeAdEntity();
                admobInterstitialNativeAdEntity.setRewardedType(this.rewardedType);
                // Reading the type back gives this loader's rewardedType, which becomes the cache
                // key; a second success for the same type replaces the first entry.
                String rewardedType = admobInterstitialNativeAdEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Standard cache, rewardType = ", rewardedType);
                this.manager.rewardStandardCache.put(rewardedType, admobInterstitialNativeAdEntity);
                return;
            case 1:
                com.facebook.appevents.g_2.k("centermanager  loadRewardedSpecificAdPosition  InterstitialNativeAdLoader onLoadedSuccess");
                AdEntity admobInterstitialNativeAdEntity2 = new AdmobInterstitialNativeAdEntity();
                admobInterstitialNativeAdEntity2.setRewardedType(this.rewardedType);
                String rewardedType2 = admobInterstitialNativeAdEntity2.getRewardedType();
                kotlin.text.g_2.q("rewareded Specific cache, rewardType = ", rewardedType2);
                this.manager.rewardSpecificCache.put(rewardedType2, admobInterstitialNativeAdEntity2);
                // Only the specific slot reports upward, and caching happens first, so adCallback
                // can already find the entity in rewardSpecificCache.
                RewardedAdCallback rewardedAdCallback = this.manager.adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onRewardedAdLoaded(admobInterstitialNativeAdEntity2);
                    return;
                }
                return;
            case 2:
                com.facebook.appevents.g_2.k("centermanager  loadRewardedSponeAdPosition  InterstitialNativeAdLoader onLoadedSuccess");
                // Slots 2 and above differ only in which cache they fill; none of them notifies a
                // listener.
                AdEntity admobInterstitialNativeAdEntity3 = new AdmobInterstitialNativeAdEntity();
                admobInterstitialNativeAdEntity3.setRewardedType(this.rewardedType);
                String rewardedType3 = admobInterstitialNativeAdEntity3.getRewardedType();
                kotlin.text.g_2.q("rewareded Spone cache, rewardType = ", rewardedType3);
                this.manager.rewardSponeCache.put(rewardedType3, admobInterstitialNativeAdEntity3);
                return;
            case 3:
                com.facebook.appevents.g_2.k("centermanager  loadRewardedSptwoAdPosition  InterstitialNativeAdLoader onLoadedSuccess");
                AdEntity admobInterstitialNativeAdEntity4 = new AdmobInterstitialNativeAdEntity();
                admobInterstitialNativeAdEntity4.setRewardedType(this.rewardedType);
                String rewardedType4 = admobInterstitialNativeAdEntity4.getRewardedType();
                kotlin.text.g_2.q("rewareded Sptwo cache, rewardType = ", rewardedType4);
                this.manager.rewardSptwoCache.put(rewardedType4, admobInterstitialNativeAdEntity4);
                return;
            case 4:
                com.facebook.appevents.g_2.k("centermanager  loadRewardedSpthreeAdPosition  InterstitialNativeAdLoader onLoadedSuccess");
                AdEntity admobInterstitialNativeAdEntity5 = new AdmobInterstitialNativeAdEntity();
                admobInterstitialNativeAdEntity5.setRewardedType(this.rewardedType);
                String rewardedType5 = admobInterstitialNativeAdEntity5.getRewardedType();
                kotlin.text.g_2.q("rewareded Spthree cache, rewardType = ", rewardedType5);
                this.manager.rewardSpthreeCache.put(rewardedType5, admobInterstitialNativeAdEntity5);
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  loadRewardedSpfourAdPosition  InterstitialNativeAdLoader onLoadedSuccess");
                AdEntity admobInterstitialNativeAdEntity6 = new AdmobInterstitialNativeAdEntity();
                admobInterstitialNativeAdEntity6.setRewardedType(this.rewardedType);
                String rewardedType6 = admobInterstitialNativeAdEntity6.getRewardedType();
                kotlin.text.g_2.q("rewareded Spfour cache, rewardType = ", rewardedType6);
                this.manager.rewardSpfourCache.put(rewardedType6, admobInterstitialNativeAdEntity6);
                return;
        }
    }
}
