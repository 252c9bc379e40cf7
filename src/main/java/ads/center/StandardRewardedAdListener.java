/*
 * Listener for two rewarded waterfalls chosen by type: 0 the standard flow linked to
 * standardCallback, any other value Spfour. Loads are cached under the entity's rewarded type in
 * rewardStandardCache or rewardSpfourCache. On close, type 0 calls standardCallback.onAdClosed,
 * resets the standard list and reloads that type. Other types refill rewardSpfourEntities from
 * rewardSpfourData, set rewardSpfourIndex to 0 and reload. Events other than load and close change
 * no state.
 */
package ads.center;

import com.vt.lib.adcenter.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class StandardRewardedAdListener {
    public final int type;
    public final AdCenterManager manager;

    public StandardRewardedAdListener(AdCenterManager adCenterManager, int type) {
        this.type = type;
        this.manager = adCenterManager;
    }

    public final void onAdImpression() {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback activityRef = this.manager.standardCallback;
                if (activityRef != null) {
                    activityRef.getClass();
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
                AdCenterManager adCenterManager = this.manager;
                AdCenterManager.Callback activityRef = adCenterManager.standardCallback;
                // standardCallback is not cleared after the call, so every later close of a
                // standard ad calls the same callback again until something else replaces it.
                if (activityRef != null) {
                    activityRef.onAdClosed();
                }
                // The reset must come before the reload, so loadRewardedStandardPosition works
                // from the list as the reset leaves it for this type.
                adCenterManager.resetRewardStandardList(str);
                adCenterManager.loadRewardedStandardPosition(str);
                return;
            default:
                ArrayList arrayList = this.manager.rewardSpfourEntities;
                HashMap hashMap = this.manager.rewardSpfourData;
                // The list is refilled only when rewardSpfourData has this key; the reload below
                // runs either way. Example: data maps "lives" to [P, Q]; closing a "lives" ad
                // gives the list [P, Q] and index 0 before loadRewardedFourPosition("lives") runs.
                if (hashMap != null && hashMap.size() != 0 && hashMap.containsKey(str)) {
                    arrayList.clear();
                    arrayList.addAll((Collection<?>) hashMap.get(str));
                    this.manager.rewardSpfourIndex = 0;
                }
                this.manager.loadRewardedFourPosition(str);
                return;
        }
    }

    public final void onAdFailedToLoad() {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback activityRef = this.manager.standardCallback;
                if (activityRef != null) {
                    activityRef.getClass();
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
                com.facebook.appevents.g_2.k("centermanager  rewardedStandardListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedStandardListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Standard cache, rewardType = ", rewardedType);
                // Keyed by rewarded type; RewardedPositionLoader with type 0 also fills this
                // cache, and whichever result arrives last for a type is the one kept.
                this.manager.rewardStandardCache.put(rewardedType, adEntity);
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  rewardedSpfourListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSpfourListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType2 = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Spfour cache, rewardType = ", rewardedType2);
                // rewardSpfourCache uses the same key scheme, and RewardedPositionLoader also
                // fills it for any slot value other than 0 to 4.
                this.manager.rewardSpfourCache.put(rewardedType2, adEntity);
                return;
        }
    }

    public final void onAdDisplayed() {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback activityRef = this.manager.standardCallback;
                if (activityRef != null) {
                    activityRef.getClass();
                }
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public final void onEarnedReward(int amount, String str) {
        switch (this.type) {
            case 0:
                AdCenterManager.Callback activityRef = this.manager.standardCallback;
                if (activityRef != null) {
                    activityRef.getClass();
                }
                return;
            default:
                this.manager.getClass();
                return;
        }
    }
}
