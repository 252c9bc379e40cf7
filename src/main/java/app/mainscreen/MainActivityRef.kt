package app.mainscreen

import android.content.Intent
import app.popup.PopupHost
import app.rewarded.RewardedInterstitialStandardManager
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import fenromex.virtualtouch.vtouch.gesturecontroller.MainActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity

/**
 * A reference to a screen (or an ad manager) with a kind saying what it stands for: kind 8 is Home's
 * gesture-choice listener, kind 9 Settings' unsaved-changes popup listener (read through `activity`),
 * kind 21 the reward listener of RewardedInterstitialStandardManager.
 */
class MainActivityRef(@JvmField val activity: Any, @JvmField val kind: Int) : PopupHost, OnUserEarnedRewardListener {

    override fun onConfirm() {
        // Only kind 8 acts on confirm. Kind 9, kind 21 and any other kind ignore it.
        when (kind) {
            // Nothing learned yet: the gesture list is where each gesture is learned.
            8 -> {
                // This cast holds only for kind 8, where activity is the HomeActivity.
                val home = activity as HomeActivity
                home.startActivity(Intent(home, MainActivity::class.java))
            }
        }
    }

    /**
     * Cancel does nothing for any kind.
     */
    override fun onCancel() {
    }

    override fun onUserEarnedReward(item: RewardItem) {
        com.facebook.appevents.g_2.k("RewardedInterstitialStandardAd  showRewardedAd  onUserEarnedReward  amount=" + item.amount)
        // Only kind 21 gets rewards, so activity is the manager here. With no listener the reward
        // is logged and dropped.
        val manager = activity as RewardedInterstitialStandardManager
        manager.listener?.onEarnedReward(item.amount, manager.placement)
    }
}
