/*
 * Receives the result of one app open ad load for AppOpenAdManager. On failure it logs and calls
 * fetchAd again with the same isNeedShow flag; no retry count is kept here. On success it stores
 * the ad and its load time on the manager. It shows the ad at once only when isNeedShow is set and
 * the static isShowingAd flag says no app open ad is already showing.
 */
package app.rewarded;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.broadcast.core.TimeProvider;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final boolean isNeedShow;
    public final AppOpenAdManager owner;


    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager, boolean z) {
        this.owner = appOpenAdManager;
        this.isNeedShow = z;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        final AppOpenAdManager manager = owner;
        com.facebook.appevents.g_2
                .k(("adcenter  AppOpenAdsManager fetchAd onAdFailedToLoad id = " + manager.currentAdId + " error = " + loadAdError.getMessage()));
        manager.fetchAd(isNeedShow);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager manager = owner;
        manager.appOpenAd = appOpenAd;
        manager.adLoadTime = TimeProvider.now();
        StringBuilder builder = new StringBuilder("adcenter  AppOpenAdsManager fetchAd onAdLoaded isNeedShow=");
        kotlin.text.g_2.s(builder.append(isNeedShow).append(", isShowingAd="), AppOpenAdManager.isShowingAd);
        if (isNeedShow && !AppOpenAdManager.isShowingAd) {
            manager.showAdIfAvailable(true);
        }
    }
}
