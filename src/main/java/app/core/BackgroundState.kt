package app.core

/** Whether the app is in the background; LifecycleLogger sets it from lifecycle events. */
class BackgroundState {
    /**
     * It starts false, so the app counts as foreground until a lifecycle event says otherwise.
     */
    @JvmField
    var inBackground: Boolean = false
}
