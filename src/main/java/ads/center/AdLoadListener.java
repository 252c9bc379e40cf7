/*
 * Used as the manager's finishListener, which gets the loaded entity or, when a load fails,
 * onAdClosed.
 */
package ads.center;

import com.vt.lib.adcenter.entity.AdEntity;

public interface AdLoadListener {
    void onAdClosed();

    void onRewardedAdLoaded(AdEntity adEntity);
}
