/*
 * Listener for two rewarded flows chosen by type: 0 is the main rewarded flow tied to
 * showCallback, any other value the Sptwo waterfall. Loads are cached under the entity's rewarded
 * type in rewardedCache or rewardSptwoCache. For type 0, a close calls showCallback.onAdClosed and
 * clears showCallback on the singleton manager, and an earned reward resets and reloads the
 * rewarded list. For other types, a close refills rewardSptwoEntities from rewardSptwoData and
 * reloads that type.
 */
package ads.center;

import com.vt.lib.adcenter.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class RewardedAdListener {
    public final int type;
    public final AdCenterManager manager;

    public RewardedAdListener(AdCenterManager adCenterManager, int type) {
        this.type = type;
        this.manager = adCenterManager;
    }

    public final void onAdImpression() {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback mainActivityRef = this.manager.showCallback;
                if (mainActivityRef != null) {
                    mainActivityRef.getClass();
                }
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public final void onAdClosed(String str) {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback mainActivityRef = this.manager.showCallback;
                // Type 0 does not reload on close; in this listener the main flow reloads in
                // onEarnedReward instead.
                if (mainActivityRef != null) {
                    mainActivityRef.onAdClosed();
                    // Clearing after the call means a later close with no newly set callback does
                    // nothing.
                    AdCenterManager.getInstance().showCallback = null;
                }
                return;
            default:
                ArrayList arrayList = this.manager.rewardSptwoEntities;
                HashMap hashMap = this.manager.rewardSptwoData;
                // The list is refilled only when rewardSptwoData has this key. Example: data maps
                // "gems" to [X, Y, Z] and the index stands at 2; closing a "gems" ad makes the
                // list [X, Y, Z] with rewardSptwoIndex 0, and then loadRewardedTwoPosition starts
                // again.
                if (hashMap != null && hashMap.size() != 0 && hashMap.containsKey(str)) {
                    arrayList.clear();
                    arrayList.addAll((Collection<?>) hashMap.get(str));
                    this.manager.rewardSptwoIndex = 0;
                }
                this.manager.loadRewardedTwoPosition(str);
                return;
        }
    }

    public final void onAdFailedToLoad() {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback mainActivityRef = this.manager.showCallback;
                if (mainActivityRef != null) {
                    mainActivityRef.getClass();
                }
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public final void onAdLoaded(AdEntity adEntity) {
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("centermanager  rewardedListener  onRewardedAdLoaded  start  type = " + adEntity.getRewardedType() + adEntity + adEntity.getAdId());
                com.facebook.appevents.g_2.k("centermanager  rewardedListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded cache, rewardType = ", rewardedType);
                // Keyed by rewarded type, so each type holds at most one cached entity, the
                // newest.
                this.manager.rewardedCache.put(rewardedType, adEntity);
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  rewardedSptwoListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSptwoListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType2 = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Sptwo cache, rewardType = ", rewardedType2);
                // Sptwo loads go to their own cache and notify no callback.
                this.manager.rewardSptwoCache.put(rewardedType2, adEntity);
                return;
        }
    }

    public final void onAdDisplayed() {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback mainActivityRef = this.manager.showCallback;
                if (mainActivityRef != null) {
                    mainActivityRef.getClass();
                }
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    /**
     * For type 0 the reward resets the list and reloads the waterfall for the same rewarded
     * type.
     */
    public final void onEarnedReward(int amount, String str) {
        switch (this.type) {
            case 0:
                AdCenterManager adCenterManager = this.manager;
                AdCenterManager.Callback mainActivityRef = adCenterManager.showCallback;
                if (mainActivityRef != null) {
                    mainActivityRef.getClass();
                }
                // The reset has to run before the load so that the reload starts from the top of
                // the list.
                adCenterManager.resetRewardedList(str);
                adCenterManager.loadRewardedAdPosition(str);
                return;
            default:
                this.manager.getClass();
                return;
        }
    }
}
