/*
 * Loads and shows a single Google Mobile Ads app-open ad. fetchAd either takes the next ad unit id
 * from loadIdList and starts AppOpenAd.load with an AppOpenAdLoadCallback, or reuses an ad it
 * already holds if that ad is still fresh. showAdIfAvailable puts the held ad on currentActivity
 * when the flags kept by AdCenterManager allow it. An empty id queue, a too-frequent fetch or a
 * false canShowAd hands control back to AdCenterManager.loadNextInterstitialAdPosition. The two
 * methods can call each other, and isFromLoad stops that after one round.
 */
package app.rewarded;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.center.AdCenterManager;
import app.clicks.AdCloseCallback;
import app.broadcast.core.TimeProvider;

import java.util.ArrayList;

public final class AppOpenAdManager {
    public static AppOpenAdManager instance;
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd = null;
    public long adLoadTime = 0;
    public Application application;
    public Activity currentActivity = null;
    public AdCloseCallback listener;
    public final Handler handler;
    public String currentAdId;
    public final ArrayList loadedIds = new ArrayList();
    /**
     * Queue of ad unit ids that fetchAd consumes from the front; an id that has been taken is not
     * put back, even when its load fails.
     */
    public final ArrayList loadIdList = new ArrayList();
    /**
     * Checked first by showAdIfAvailable; fetchAd clears it when the id queue fails its check, and
     * a show with no activity clears it when a listener is set.
     */
    public boolean canShowAd = false;
    public AppOpenAdLoadCallback loadCallback;
    public long lastLoadTime;

    public AppOpenAdManager() {
        // Bound to the main looper; in this class its queue is only ever emptied, and
        // removeCallbacksAndMessages(null) drops every queued message and runnable at once.
        handler = new Handler(Looper.getMainLooper());
    }

    public static synchronized AppOpenAdManager getInstance() {
        AppOpenAdManager appOpenAdManager;
        synchronized (AppOpenAdManager.class) {
            if (instance == null) {
                instance = new AppOpenAdManager();
            }
            appOpenAdManager = instance;
        }
        return appOpenAdManager;
    }

    public final void fetchAd(boolean isNeedShow) {
        ArrayList ids = loadIdList;
        // When the id queue fails this check, queued handler work is dropped and showing is
        // switched off before the next interstitial position is asked to load with the same
        // isNeedShow.
        if (com.facebook.appevents.d_2.w(ids)) {
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager fetchAd loadIdList empty, restart load ad with isNeedShow=" + isNeedShow);
            handler.removeCallbacksAndMessages((Object) null);
            canShowAd = false;
            AdCenterManager.getInstance().loadNextInterstitialAdPosition(isNeedShow);
        } else if (System.currentTimeMillis() - lastLoadTime < 200) {
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager fetchAd frequent return");
            AdCenterManager.getInstance().loadNextInterstitialAdPosition(isNeedShow);
        } else {
            // The time is stamped before the availability check, so even a call that only shows
            // the held ad starts a new 200 ms window.
            lastLoadTime = System.currentTimeMillis();
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager fetchAd start isNeedShow = " + isNeedShow);
            if (isAdAvailable2()) {
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager fetchAd start isAdAvailable = true, isNeedShow=" + isNeedShow);
                if (isNeedShow) {
                    showAdIfAvailable(true);
                    return;
                }
                return;
            }
            currentAdId = (String) ids.remove(0);
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager fetchAd appOpenId = " + currentAdId + ", after remove, loadIdList size=" + ids.size());
            loadCallback = new AppOpenAdLoadCallback(this, isNeedShow);
            AdRequest request = com.google.android.gms.ads.internal.client.a_2.e();
            // A synchronous throw is only logged: no other id is tried and nothing is forwarded,
            // so the next attempt waits for another fetchAd call.
            try {
                AppOpenAd.load(application, currentAdId, request, loadCallback);
            } catch (Exception e) {
                com.facebook.appevents.g_2.k("!!!!!!! adcenter  AppOpenAdsManager fetchAd CRASH!!!! appOpenId = " + currentAdId);
                e.printStackTrace();
            }
        }
    }

    public final boolean isAdAvailable2() {
        // An ad is fresh for 14400000 ms (4 h): loaded at time 0, it counts up to 14399999 and no
        // longer at 14400000. A null ad never counts.
        return appOpenAd != null && TimeProvider.now() - this.adLoadTime < ((long) 14400000);
    }

    public final void showAdIfAvailable(boolean isFromLoad) {
        AdCenterManager adCenter = AdCenterManager.getInstance();
        boolean isInMain = adCenter.isInMain;
        com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable start isShowingAd=" + isShowingAd + ", isAdAvailable()=" + isAdAvailable2() + ", isCanShowAd=" + canShowAd + ", isInMain=" + isInMain);
        if (!canShowAd) {
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable, FAILED isCanShowAd=false");
            AdCenterManager.getInstance().loadNextInterstitialAdPosition(true);
        } else if (isInMain) {
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable, FAILED isInMain=true");
        } else if (adCenter.isHotIn && adCenter.isHotInAdShowed) {
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable, FAILED hot in and already showed");
        } else if (isShowingAd || !isAdAvailable2()) {
            if (!isFromLoad) {
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable isFromLoad  false");
                fetchAd(true);
                return;
            }
            com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable isFromLoad  true");
        } else {
            FullScreenCallback fullScreenCallback = new FullScreenCallback(this, 0);
            appOpenAd.setFullScreenContentCallback(fullScreenCallback);
            if (currentActivity != null) {
                // This flag prevents a second full-screen ad. It is set before show(), so a call
                // that arrives while the ad is showing sees it.
                if (adCenter.isOpenAdShowing) {
                    com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable, FAILED, isOpenAdShowing=true");
                    return;
                }
                AdCenterManager.getInstance().setOpenAdShowing(true);
                if (AdCenterManager.getInstance().isHotIn) {
                    AdCenterManager.getInstance().setHotInAdShowed(true);
                }
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable, show AppOpenAd SUCCESS");
                appOpenAd.show(currentActivity);
            } else {
                com.facebook.appevents.g_2.k("adcenter  AppOpenAdsManager showAdIfAvailable FAILED, currentActivity is null");
                // The failure is reported only when a listener is set: showing is switched off,
                // queued handler work is dropped and onHotStartAdResult(false) is called. Without
                // a listener, nothing changes.
                if (listener != null) {
                    canShowAd = false;
                    handler.removeCallbacksAndMessages((Object) null);
                    listener.onHotStartAdResult(false);
                }
            }
        }
    }
}
