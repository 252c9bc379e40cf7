package fakegps.vt.lib.reporter.enumeration

/**
 * The analytics platforms the reporter can send events to.
 */
enum class PlatformType {
    PLATFORM_FIREBASE,
    /**
     * initReport accepts this value, but reportAllPlatform sends nothing for it.
     */
    PLATFORM_ALIPAY
}
