/*
 * Follows the whole app's foreground and background moves through process lifecycle events and
 * flips AdCenterManager flags that the ad code reads. Going to the background marks the next
 * return as a hot start, clears isHotInAdShowed and sets interstitialIndex back to 0. Creation
 * sets isInterstitialShowing, and a later foreground clears it again unless the user is VIP.
 */
package ads.center;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.rewarded.AppOpenAdManager;

public final class AppLifecycleObserver implements LifecycleObserver {
    public final AdCenterManager manager;

    public AppLifecycleObserver(AdCenterManager adCenterManager) {
        this.manager = adCenterManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackground() {
        com.facebook.appevents.g_2.k("centermanager ProcessLifecycleOwner onAppBackground");
        this.manager.isHotInAdShowed = false;
        this.manager.isHotIn = true;
        this.manager.interstitialIndex = 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAppCreate() {
        com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager ProcessLifecycleOwner onAppCreate");
        this.manager.isInterstitialShowing = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAppDestory() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForeground() {
        kotlin.text.g_2.s(new StringBuilder("centermanager ProcessLifecycleOwner onAppForeground  isVip="), this.manager.isVip);
        // For VIP users the method returns here, so isInterstitialShowing stays set.
        if (this.manager.isVip || !this.manager.isInterstitialShowing) {
            return;
        }
        this.manager.isInterstitialShowing = false;
        AppOpenAdManager.getInstance().getClass();
    }
}
