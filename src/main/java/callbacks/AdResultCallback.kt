package callbacks

import ads.center.AdCenterManager

/**
 * The result callback of the GROUP_B rewarded ad shown from Guiding (kind 21) and Home (kind 22).
 * Both screens go on without waiting for the ad, so neither kind acts on the result.
 */
class AdResultCallback(@JvmField val kind: Int) : AdCenterManager.Callback {
    /**
     * Both calls are ignored whatever the kind, including kinds other than 21 and 22.
     */
    override fun onAdClosed() {
    }

    override fun onAdFailedToShow() {
    }
}
