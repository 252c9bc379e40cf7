package app.clicks

import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.VipUnlockCallback

/**
 * Home's start button behind the rewarded unlock: once the feature is unlocked, the start goes on.
 */
class StartRewardedCallback(val activity: HomeActivity) : VipUnlockCallback {
    override fun onUnlocked() {
        // Each reported unlock calls onClickStart once more.
        activity.onClickStart()
    }
}
