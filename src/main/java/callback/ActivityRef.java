package callback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.rewarded.RewardedInterstitialManager;

/**
 * Reward listener of RewardedInterstitialManager's show (kind 25): the earned amount goes to the
 * manager's slot listener with its rewarded type.
 */
public final class ActivityRef implements OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;

    public ActivityRef(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        com.facebook.appevents.g_2.k("RewardedInterstitialAd  showRewardedAd  onUserEarnedReward  amount=" + rewardItem.getAmount());
        // target must be a RewardedInterstitialManager; any other object fails this cast.
        RewardedInterstitialManager manager = (RewardedInterstitialManager) this.target;
        // With no listener set, the reward is only logged.
        if (manager.listener != null) {
            // The manager's rewardedType goes along, so the listener knows which rewarded slot
            // paid.
            manager.listener.onEarnedReward(rewardItem.getAmount(), manager.rewardedType);
        }
    }
}
