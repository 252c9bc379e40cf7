package ads.center;

import app.billing.model.RewardedAdCallback;

import com.vt.lib.adcenter.entity.AdEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Type 0 serves the specific rewarded slot (the VIP unlock, reported to the manager's adCallback)
 * and any other value serves the Spsix slot.
 */
public final class AdStateCallback {
    public final int type;
    public final AdCenterManager manager;

    /**
     * The slot is fixed at construction; every callback branches on it, so one instance never
     * serves both slots.
     */
    public AdStateCallback(AdCenterManager adCenterManager, int type) {
        this.type = type;
        this.manager = adCenterManager;
    }

    public final void onAdImpression() {
    }

    /**
     * Type 0 resets and reloads the specific list; other types rebuild the Spsix list and reload it.
     */
    public final void onAdClosed(String rewardedType) {
        switch (this.type) {
            case 0:
                this.manager.resetRewardSpecificList(rewardedType);
                this.manager.loadRewardedSpecificPosition(rewardedType);
                return;
            default:
                ArrayList<AdEntity> entities = this.manager.rewardSpsixEntities;
                HashMap<String, List<AdEntity>> data = this.manager.rewardSpsixData;
                // With no stored list for this rewarded type, the current Spsix list and index
                // stay as they are; the reload below runs either way.
                if (data != null && data.size() != 0 && data.containsKey(rewardedType)) {
                    // The manager's own list is cleared and refilled in place, so anything holding
                    // that same ArrayList sees the new entries.
                    entities.clear();
                    entities.addAll(data.get(rewardedType));
                    this.manager.rewardSpsixIndex = 0;
                }
                this.manager.loadRewardedSixPosition(rewardedType);
                return;
        }
    }

    /**
     * For type 0 the VIP popup hears that no ad could be loaded.
     */
    public final void onAdFailedToLoad() {
        switch (this.type) {
            case 0:
                RewardedAdCallback rewardedAdCallback = this.manager.adCallback;
                // With no adCallback set the failure is dropped; the Spsix slot ignores load
                // failures altogether.
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onRewardedAdFailedToLoad();
                }
                return;
            default:
                return;
        }
    }

    /**
     * Caches the ad by rewarded type in the specific or Spsix cache; the specific slot then tells
     * the VIP popup, after caching, so its availability check finds the ad.
     */
    public final void onAdLoaded(AdEntity adEntity) {
        switch (this.type) {
            case 0:
                com.facebook.appevents.g_2.k("centermanager  rewardedSpecificListener  onRewardedAdLoaded  start");
                String rewardedType = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Specific cache, rewardType = ", rewardedType);
                this.manager.rewardSpecificCache.put(rewardedType, adEntity);
                RewardedAdCallback rewardedAdCallback = this.manager.adCallback;
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onRewardedAdLoaded(adEntity);
                }
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  rewardedSpsixListener  onRewardedAdLoaded  start");
                String rewardedType2 = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Spsix cache, rewardType = ", rewardedType2);
                // The Spsix slot only caches; nothing tells adCallback about this ad.
                this.manager.rewardSpsixCache.put(rewardedType2, adEntity);
                return;
        }
    }

    public final void onAdDisplayed() {
    }

    /**
     * For type 0 the reward unlocks the VIP feature through the popup's callback.
     */
    public final void onEarnedReward(int amount, String rewardedType) {
        switch (this.type) {
            case 0:
                RewardedAdCallback rewardedAdCallback = this.manager.adCallback;
                // A null adCallback drops the reward; the Spsix slot ignores rewards here.
                if (rewardedAdCallback != null) {
                    rewardedAdCallback.onRewardEarned();
                }
                return;
            default:
                return;
        }
    }
}
