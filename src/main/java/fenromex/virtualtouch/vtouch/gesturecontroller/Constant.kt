package fenromex.virtualtouch.vtouch.gesturecontroller

/**
 * The gesture groups MainActivity hands to GuidingActivity as its "source" extra; GuidingActivity
 * acts only on these values.
 */
object Constant {
    const val TEXT_ACCELERATION = "iLike"
    const val VOLUME = "volume"
    const val RECENT = "swipe"
    const val NOTIFICATION = "playPause"
}
