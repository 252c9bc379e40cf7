package adlisteners

import ads.center.AdLoadListener
import com.vt.lib.adcenter.entity.AdEntity

/** The ad center's finish listener for screens that need no follow-up: it does nothing. */
class EmptyFinishListener : AdLoadListener {
    override fun onAdClosed() {
    }

    /**
     * adEntity may be null; it is ignored either way.
     */
    override fun onRewardedAdLoaded(adEntity: AdEntity?) {
    }
}
