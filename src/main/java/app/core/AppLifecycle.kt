package app.core

/** Holds the app's background state, which LifecycleLogger keeps up to date. */
object AppLifecycle {
    /**
     * There is one shared instance, so every reader sees the same background flag.
     */
    @JvmField
    val backgroundState = BackgroundState()
}
