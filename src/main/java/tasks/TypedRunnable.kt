package tasks

import fenromex.virtualtouch.vtouch.gesturecontroller.vip.UpgradeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.vip.VipChecker

/**
 * A task whose work is chosen by kind. 22: the VipChecker's next check of the VIP state for the
 * VIP page (target = the checker, arg = the page).
 */
class TypedRunnable(val kind: Int, val target: Any?, val arg: Any?, val flag: Boolean) : Runnable {
    override fun run() {
        // Kinds other than 22 do nothing; for 22, a target or arg of another type makes the cast
        // throw.
        when (kind) {
            22 -> (target as VipChecker).checkVipStatus(arg as UpgradeActivity)
        }
    }
}
