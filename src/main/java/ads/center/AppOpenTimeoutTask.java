/*
 * Runnable that runs when the app-open ad time limit, given at construction, has passed. If the
 * manager reports no open ad showing by then, it sets interstitialIndex to 0. It also empties
 * AppOpenAdManager's loadIdList and clears canShowAd unless that manager reports an ad on screen.
 * Finally it reports a false hot-start result to appOpenListener.
 */
package ads.center;

import app.clicks.AdCloseCallback;

import app.rewarded.AppOpenAdManager;

public final class AppOpenTimeoutTask implements Runnable {
    public final AdCenterManager manager;
    public final long timeAdShowLimit;

    public AppOpenTimeoutTask(AdCenterManager adCenterManager, long timeAdShowLimit) {
        this.manager = adCenterManager;
        this.timeAdShowLimit = timeAdShowLimit;
    }

    @Override
    public final void run() {
        com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager time arrive timeAdShowLimit = " + this.timeAdShowLimit);
        if (!this.manager.isOpenAdShowing) {
            this.manager.interstitialIndex = 0;
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.getInstance();
            // Drop the pending open-ad request unless an ad is already on screen
            if (!AppOpenAdManager.isShowingAd) {
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager timeOutDo");
                appOpenAdManager.loadIdList.clear();
                appOpenAdManager.canShowAd = false;
            }
            AdCloseCallback appOpenListener = this.manager.appOpenListener;
            if (appOpenListener != null) {
                appOpenListener.onHotStartAdResult(false);
            }
        }
    }
}
