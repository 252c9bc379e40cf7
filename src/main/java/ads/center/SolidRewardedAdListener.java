/*
 * Listener for two rewarded waterfalls chosen by type: 0 the solid one, any other value Spfive. A
 * loaded entity is cached under its rewarded type in rewardSolidCache or rewardSpfiveCache. A
 * close refills the slot's entity list from its data map for that type, sets the slot's index to 0
 * and asks the manager to load that type again. Impression, display, failure and reward events
 * change no state for either type.
 */
package ads.center;

import com.vt.lib.adcenter.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class SolidRewardedAdListener {
    /**
     * 0 selects the solid fields and loader; every other value selects the Spfive ones.
     */
    public final int type;
    public final AdCenterManager manager;

    public SolidRewardedAdListener(AdCenterManager adCenterManager, int type) {
        this.type = type;
        this.manager = adCenterManager;
    }

    public final void onAdImpression() {
        switch (this.type) {
            case 0:
                this.manager.getClass();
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
                ArrayList arrayList = adCenterManager.rewardSolidEntities;
                HashMap hashMap = adCenterManager.rewardSolidData;
                // A null or empty rewardSolidData, or no entry for this type, leaves
                // rewardSolidEntities and rewardSolidIndex untouched, and
                // loadRewardedSolidAdPosition still runs.
                if (hashMap != null && hashMap.size() != 0 && hashMap.containsKey(str)) {
                    arrayList.clear();
                    // addAll copies the entries into the existing list, so the list object the
                    // manager holds stays the same. Example: data maps "coins" to [A, B] and the
                    // list is [C] with index 1; after a close for "coins" the list is [A, B] and
                    // the index is 0.
                    arrayList.addAll((Collection<?>) hashMap.get(str));
                    adCenterManager.rewardSolidIndex = 0;
                }
                adCenterManager.loadRewardedSolidAdPosition(str);
                return;
            default:
                ArrayList arrayList2 = this.manager.rewardSpfiveEntities;
                HashMap hashMap2 = this.manager.rewardSpfiveData;
                if (hashMap2 != null && hashMap2.size() != 0 && hashMap2.containsKey(str)) {
                    arrayList2.clear();
                    arrayList2.addAll((Collection<?>) hashMap2.get(str));
                    this.manager.rewardSpfiveIndex = 0;
                }
                this.manager.loadRewardedFivePosition(str);
                return;
        }
    }

    public final void onAdFailedToLoad() {
        switch (this.type) {
            case 0:
                this.manager.getClass();
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public final void onAdLoaded(AdEntity adEntity) {
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("centermanager  rewardedSolidListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSolidListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Solid cache, rewardType = ", rewardedType);
                // A later load of the same rewarded type replaces this cache entry.
                this.manager.rewardSolidCache.put(rewardedType, adEntity);
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  rewardedSpfiveListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSpfiveListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType2 = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Spfive cache, rewardType = ", rewardedType2);
                // Spfive entities go to their own cache, apart from the solid one.
                this.manager.rewardSpfiveCache.put(rewardedType2, adEntity);
                return;
        }
    }

    public final void onAdDisplayed() {
        switch (this.type) {
            case 0:
                this.manager.getClass();
                return;
            default:
                this.manager.getClass();
                return;
        }
    }

    public final void onEarnedReward(int amount, String str) {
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
