package app.broadcast.core

import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.VipUnlockCallback

/**
 * The guide popup's "start" behind the rewarded unlock (kind 8): once unlocked, the gesture
 * session starts.
 */
class SelectionCallback(val activity: GuidingActivity, val kind: Int) : VipUnlockCallback {
    override fun onUnlocked() {
        // kind is not read here. Every onUnlocked call starts a session.
        GuidingActivity.startGestureSession(activity)
    }
}
