package fenromex.virtualtouch.vtouch.gesturecontroller

/**
 * The gesture groups MainActivity hands to GuidingActivity as its "source" extra; GuidingActivity
 * acts only on these values.
 */
object Constant {
    /**
     * These strings are what the "source" extra carries, so renaming one changes what
     * GuidingActivity receives.
     */
    const val I_LIKE = "iLike"
    const val VOLUME = "volume"
    const val SWIPE = "swipe"
    const val PLAY_PAUSE = "playPause"
}
