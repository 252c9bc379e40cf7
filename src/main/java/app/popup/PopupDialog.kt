package app.popup

import android.app.Activity
import android.view.View
import app.mainscreen.MainActivityRef
import popupbase.BasePopup
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.VipRewardListener

/**
 * One popup class in two roles, chosen by which listener is set before show(): with `listener`
 * (Settings) it asks whether to save unsaved changes; with `rewardListener` (VipFeatureController)
 * it offers a rewarded video, or VIP, to unlock a feature.
 */
class PopupDialog(val activity: Activity) : BasePopup(activity) {

    /** True while the rewarded video is loading. */
    var loading = false

    var rewardListener: VipRewardListener? = null

    var listener: MainActivityRef? = null

    /**
     * The listener must be set before the layout is inflated. If it is set later, the reward
     * layout stays.
     */
    override fun getImplLayoutId(): Int =
        if (listener != null) R.layout.popup_unsaved_settings else R.layout.popup_reward_unlock

    override fun bindViews() {
        // Uses the same check as the layout choice, so every id looked up here exists in the
        // inflated layout.
        if (listener != null) {
            findViewById<View>(R.id.unsaved_save).setOnClickListener(SettingsClickListener(this, 0))
            findViewById<View>(R.id.unsaved_discard).setOnClickListener(SettingsClickListener(this, 1))
        } else {
            // Only the watch button hands the popup itself to the listener.
            findViewById<View>(R.id.reward_watch).setOnClickListener { rewardListener?.onWatchAd(this) }
            findViewById<View>(R.id.reward_vip).setOnClickListener { rewardListener?.onUpgrade() }
            findViewById<View>(R.id.reward_close).setOnClickListener { rewardListener?.onClose() }
        }
    }
}
