/*
 * Loads one AppLovin MAX native ad on each loadAd call, taking ids from the front of a queue that
 * is refilled with the base id when it runs empty. Each load arms a main-thread timeout. If the
 * timeout fires first, the loader is marked timed out and the ad center is asked to load the
 * placement's next source. Static accessors expose the id, the timeout flag, the loaded ad, the
 * activity and the id queue. They also let other code cancel the timeout or record a late result
 * through handleTimeOut.
 */
package com.vt.lib.adcenter.applovin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.vt.lib.adcenter.base.BaseAdLoader;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import app.ads.ApplovinNativeAdListener;

/**
 * Loads an AppLovin MAX native ad into the placement's container. A load that has no answer after
 * TIME_OUT ms is given up and the placement moves on to its next source.
 */
public class ApplovinNativeAdLoader extends BaseAdLoader {
    public static final long TIME_OUT = 10000;

    private final String adId;
    /**
     * Ids still to try, taken from the front by loadAd and reachable through getRemainingAdIds.
     */
    private final ArrayList<String> remainingAdIds = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placement;
    private Callback callback;
    private Activity activity;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    /**
     * Set by the timeout task, and cleared by each new load and by handleTimeOut.
     */
    private boolean isTimeOut;
    private final Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            com.facebook.appevents.g_2.k("ApplovinNativeAdLoader time out, adId = " + adId);
            isTimeOut = true;
            // Passes on the container and listener held by the base class, so the next source
            // draws into the same place and reports to the same listener.
            AdCenterManager.getInstance().loadNextNativeAd(placement(), getAdContainer(), getAdViewCallback());
        }
    };

    public interface Callback {
        void onAdLoad(ApplovinNativeAdLoader loader);

        void onAdClick(ApplovinNativeAdLoader loader);
    }

    public ApplovinNativeAdLoader(String adId) {
        this.adId = adId;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Loads the next of the loader's ad ids; a load started with none left starts over from the
     * loader's ad id.
     */
    public void loadAd(Activity activity) {
        this.activity = activity;
        // Example: with the queue empty, the base id is added and at once removed, so a load with
        // no queued ids uses adId.
        if (remainingAdIds.isEmpty()) {
            remainingAdIds.add(adId);
        }
        String id = remainingAdIds.remove(0);
        com.facebook.appevents.g_2.k("ApplovinNativeAdLoader loadAd id = " + id + ", placement = " + placement);
        nativeAdLoader = new MaxNativeAdLoader(id, activity);
        nativeAdLoader.setPlacement(placement);
        nativeAdLoader.setNativeAdListener(new ApplovinNativeAdListener(this));
        isTimeOut = false;
        // Removing any pending task first keeps one timeout per loader; without this, an earlier
        // load's task could fire during this load.
        handler.removeCallbacks(timeOutTask);
        handler.postDelayed(timeOutTask, TIME_OUT);
        // The load starts only after the timeout is armed, so even a result that arrives at once
        // finds a task to cancel.
        nativeAdLoader.loadAd();
    }

    public static String getAdId(ApplovinNativeAdLoader loader) {
        return loader.adId;
    }

    public static boolean isTimeOut(ApplovinNativeAdLoader loader) {
        return loader.isTimeOut;
    }

    public static void cancelTimeOutTask(ApplovinNativeAdLoader loader) {
        // Removes only a pending run; if the task has already fired, the timeout flag stays set.
        loader.handler.removeCallbacks(loader.timeOutTask);
    }

    /**
     * A result that comes after the time out is dropped: the placement has already moved on.
     */
    public static void handleTimeOut(ApplovinNativeAdLoader loader) {
        com.facebook.appevents.g_2.k("ApplovinNativeAdLoader result after time out dropped, adId = " + loader.adId);
        // Only logs and resets the flag; the late result is not stored anywhere.
        loader.isTimeOut = false;
    }

    public static MaxAd getNativeAd(ApplovinNativeAdLoader loader) {
        return loader.nativeAd;
    }

    public static void setNativeAd(ApplovinNativeAdLoader loader, MaxAd nativeAd) {
        loader.nativeAd = nativeAd;
    }

    public static MaxNativeAdLoader getNativeAdLoader(ApplovinNativeAdLoader loader) {
        return loader.nativeAdLoader;
    }

    public static Activity getActivity(ApplovinNativeAdLoader loader) {
        return loader.activity;
    }

    public static ArrayList<String> getRemainingAdIds(ApplovinNativeAdLoader loader) {
        return loader.remainingAdIds;
    }
}
