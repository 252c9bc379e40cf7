/*
 * Listener for two rewarded waterfalls chosen by type: 0 serves the independent flow, any other
 * value the Spthree flow. On load it caches the entity under its rewarded type in
 * rewardIndependCache or rewardSpthreeCache, and type 0 also forwards the entity to
 * finishListener. On close, type 0 runs and clears independCallback, resets the independent list
 * and reloads. Other types refill rewardSpthreeEntities from rewardSpthreeData and reload that
 * rewarded type.
 */
package ads.center;

import com.vt.lib.adcenter.entity.AdEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class IndependentRewardedAdListener {
    public final int type;
    public final AdCenterManager manager;

    public IndependentRewardedAdListener(AdCenterManager adCenterManager, int type) {
        this.type = type;
        this.manager = adCenterManager;
    }

    public void onAdImpression() {
        this.manager.getClass();
    }

    public final void onAdClosed(String str) {
        switch (this.type) {
            case 0:
                AdCenterManager adCenterManager = this.manager;
                // The continuation given to showRewardedAdWithCallback runs once, before the reload.
                AdCenterManager.Callback callback = adCenterManager.independCallback;
                if (callback != null) {
                    // The field is cleared before onAdClosed runs, so a continuation that the
                    // callback registers for the next show is not wiped afterwards.
                    adCenterManager.independCallback = null;
                    callback.onAdClosed();
                }
                // The reset comes before the load, so loadRewardedIndependAdPosition works from
                // the list as the reset leaves it for this rewarded type.
                adCenterManager.resetRewardIndependList(str);
                adCenterManager.loadRewardedIndependAdPosition(str);
                return;
            default:
                ArrayList arrayList = this.manager.rewardSpthreeEntities;
                HashMap hashMap = this.manager.rewardSpthreeData;
                // The list is refilled only when rewardSpthreeData holds this key; otherwise the
                // list and rewardSpthreeIndex stay as they were, and loadRewardedThreePosition
                // still runs.
                if (hashMap != null && hashMap.size() != 0 && hashMap.containsKey(str)) {
                    arrayList.clear();
                    arrayList.addAll((Collection<?>) hashMap.get(str));
                    this.manager.rewardSpthreeIndex = 0;
                }
                this.manager.loadRewardedThreePosition(str);
                return;
        }
    }

    /**
     * For type 0 a failed load ends the wait: the finish listener, if set, is closed.
     */
    public final void onAdFailedToLoad() {
        switch (this.type) {
            case 0:
                AdLoadListener adLoadListener = this.manager.finishListener;
                if (adLoadListener != null) {
                    adLoadListener.onAdClosed();
                    return;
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
                com.facebook.appevents.g_2.k("centermanager  rewardedIndependListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedIndependListener  onRewardedAdLoaded  adEntity is not null");
                // Caching comes before the finishListener call, so a listener that reads
                // rewardIndependCache already finds the entity under its type.
                String rewardedType = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Independ cache, rewardType = ", rewardedType);
                this.manager.rewardIndependCache.put(rewardedType, adEntity);
                AdLoadListener adLoadListener = this.manager.finishListener;
                if (adLoadListener != null) {
                    adLoadListener.onRewardedAdLoaded(adEntity);
                    return;
                }
                return;
            default:
                com.facebook.appevents.g_2.k("centermanager  rewardedSpthreeListener  onRewardedAdLoaded  start");
                com.facebook.appevents.g_2.k("centermanager  rewardedSpthreeListener  onRewardedAdLoaded  adEntity is not null");
                String rewardedType2 = adEntity.getRewardedType();
                kotlin.text.g_2.q("rewareded Spthree cache, rewardType = ", rewardedType2);
                // Unlike type 0, the Spthree branch notifies no listener; the entity only waits in
                // rewardSpthreeCache.
                this.manager.rewardSpthreeCache.put(rewardedType2, adEntity);
                return;
        }
    }

    public void onAdDisplayed() {
        this.manager.getClass();
    }

    public void onEarnedReward(int amount, String str) {
        this.manager.getClass();
    }
}
