package fenromex.virtualtouch.vtouch.gesturecontroller.vip

import android.app.Activity
import ads.center.AdCenterManager
import app.billing.model.RewardedAdCallback
import app.billing.model.VipFeatureController
import app.clicks.DispatchRunnable
import app.mirevel.ActionTask
import app.popup.PopupDialog
import fenromex.virtualtouch.vtouch.gesturecontroller.ad.AdRewardedType

/**
 * The listener of VipFeatureController's "watch an ad to unlock" popup. Watching shows the
 * UNLOCK_VIP_FEATURE rewarded ad, or loads it and lets RewardedAdCallback show it once loaded;
 * upgrading opens the VIP page; the earned reward unlocks the feature for the controller.
 */
class VipRewardListener(@JvmField val controller: VipFeatureController) {

    /**
     * Installs the callback before either branch, so a load started here reports to it and not to
     * an earlier callback.
     */
    fun onWatchAd(dialog: PopupDialog) {
        val manager = AdCenterManager.getInstance()
        val key = AdRewardedType.UNLOCK_VIP_FEATURE.key
        val callback = RewardedAdCallback(dialog)
        manager.adCallback = callback
        if (manager.isRewardedSpecificAvailable(key)) {
            // Already shown from here, so a later load report does not show it again.
            callback.pending = true
            ActionTask(22).run()
        } else {
            // Marks the dialog as loading while the ad is fetched; the list for this key is reset
            // before the new load starts.
            dialog.loading = true
            manager.resetRewardSpecificList(key)
            manager.loadRewardedSpecificPosition(key)
        }
    }

    fun onUpgrade() {
        // controller.host must be an Activity, or the cast below throws ClassCastException.
        controller.dismissPopup()
        (controller.host as Activity).runOnUiThread(DispatchRunnable(controller, 27))
    }

    fun onClose() {
        controller.dismissPopup()
    }

    /**
     * rewarded is set before the popup closes and before the listener hears, so the listener
     * already sees the feature unlocked. A null listener is skipped; one that is not a
     * VipUnlockCallback throws ClassCastException.
     */
    fun onRewardEarned() {
        controller.rewarded = true
        controller.dismissPopup()
        (controller.listener as VipUnlockCallback?)?.onUnlocked()
    }
}
