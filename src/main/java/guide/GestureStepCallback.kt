package guide

import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity

/**
 * Opens the guide for the next gesture group once the guide popup is dismissed: 0 swipe, 1 volume,
 * 2 play and pause, 3 like.
 */
class GestureStepCallback(val activity: GuidingActivity, val step: Int) : () -> Unit {
    override fun invoke() {
        // Any step other than 0 to 2, negative ones too, opens the like guide.
        when (step) {
            0 -> activity.showSwipeGuide()
            1 -> activity.showVolumeGuide()
            2 -> activity.showPlayPauseGuide()
            else -> activity.showILikeGuide()
        }
    }
}
