package fenromex.virtualtouch.vtouch.gesturecontroller.vip

/** Told when the VIP feature is unlocked, by VIP status or by a rewarded ad (VipFeatureController.tryRewarded). */
interface VipUnlockCallback {
    /**
     * Called after the controller's rewarded flag is set and its popup dismissed.
     */
    fun onUnlocked()
}
