package integrity

/** Facebook's integrity manager (IntegrityManager) flags, set when its model is enabled. */
object FeatureIntegrityHelper {
    /**
     * Static fields: the flags are shared process-wide and start false.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var isSampleEnabled: Boolean = false
}
