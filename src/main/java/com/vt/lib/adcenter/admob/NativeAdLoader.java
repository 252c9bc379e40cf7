/*
 * Loads and caches one AdMob native ad for a primary unit id. If the primary builder cannot be
 * created, it falls back to a secondary id, or else to AdCenterManager's next native ad.
 * showOrLoadNativeAd needs a NativeAdListener, set directly or adapted from the Callback
 * interface; it then delivers the cached ad or starts loadNativeAdOne, unless a request is
 * LOADING. Both load methods pass this loader to their listener objects, and handleAdLoaded caches
 * the first ad received and reports it. The static accessors expose the private fields to outside
 * code holding a loader.
 */
package com.vt.lib.adcenter.admob;

import android.text.TextUtils;

import com.facebook.appevents.g_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vt.lib.adcenter.base.BaseAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

import ads.center.AdCenterManager;

import app.rewarded.NativeAdEventListener;
import app.rewarded.NativeAdListener;
import app.rewarded.NativeAdOneLoadedListener;

import listener.NativeAdLoadedListener;

public class NativeAdLoader extends BaseAdLoader {
    private String nativeAdIdOne;
    private String nativeAdIdTwo;
    /**
     * When null, showOrLoadNativeAd does nothing, and handleAdLoaded caches an ad without
     * notifying anyone.
     */
    private NativeAdListener nativeAdListener;
    /**
     * Held for callers through setStyleType and getStyleType.
     */
    private int styleType = 0;
    private NativeAd nativeAd;
    private boolean isTimeOut = false;
    private boolean isLoadFinish = false;
    /**
     * Starts as DEFAULT; LOADING blocks showOrLoadNativeAd from starting a second request, and the
     * builder failure path sets FAILURE.
     */
    private AdConstants.NativeAdLoadState nativeAdLoadState;

    // ============== 构造方法 ==============
    public NativeAdLoader(String nativeAdIdOne) {
        this.nativeAdIdOne = nativeAdIdOne;
        this.nativeAdLoadState = AdConstants.NativeAdLoadState.DEFAULT;
    }

    // ============== 对外 API 方法 ==============
    public final void setNativeAdListener(NativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Listener form the native ad containers use: it is told which loader the ad came from.
     */
    public interface Callback {
        void onAdLoaded(NativeAdLoader loader, NativeAd nativeAd);

        void onAdClick(NativeAdLoader loader);
    }

    public final void setNativeAdListener(final Callback callback) {
        // Wraps the callback so that it also receives this loader; the wrapper replaces any
        // listener set earlier.
        this.nativeAdListener = new NativeAdListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                callback.onAdLoaded(NativeAdLoader.this, nativeAd);
            }
        };
    }

    /**
     * Once cleared, showOrLoadNativeAd does nothing, and loaded ads are cached silently until a
     * listener is set again.
     */
    public final void clearNativeAdListener() {
        this.nativeAdListener = null;
    }

    public final void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public final String unitId() {
        return nativeAdIdOne;
    }

    public final int getStyleType() {
        return styleType;
    }

    public final void showOrLoadNativeAd() {
        try {
            // Nothing is loaded without a listener, so one of the setNativeAdListener overloads
            // has to be called first.
            if (nativeAdListener != null) {
                if (nativeAd != null) {
                    nativeAdListener.onNativeAdLoaded(nativeAd);
                    // A cached ad is delivered at once and kept, so repeated calls reuse it.
                    if (getAdViewCallback() != null) getAdViewCallback().addBannerView(getAdContainer());
                } else {
                    // DEFAULT and FAILURE both trigger loadNativeAdOne; LOADING prevents a
                    // duplicate request.
                    if (AdConstants.NativeAdLoadState.LOADING != nativeAdLoadState) {
                        loadNativeAdOne();
                    }
                }
            }
        } catch (Exception e) { }
    }

    public final void loadNativeAdOne() {
        // Flags are reset before the request so that stale values from an earlier attempt do not
        // carry over.
        isTimeOut = false;
        isLoadFinish = false;
        nativeAdLoadState = AdConstants.NativeAdLoadState.LOADING;
        if (nativeAd != null) {
            g_2.k("admob native clearNativeAd");
        }
        g_2.k("admob native onAdLoaded loadNativeAdOne");
        AdLoader.Builder builder = null;
        try {
            // If this throws, the state becomes FAILURE and work passes to the secondary id when
            // nativeAdIdTwo is non-empty, otherwise to AdCenterManager.loadNextNativeAd with this
            // loader's placement, container and view callback.
            builder = new AdLoader.Builder(AdCenterManager.getInstance().app, nativeAdIdOne);
        } catch (Exception e) {
            nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            // For example, with nativeAdIdTwo null, TextUtils.isEmpty returns true and the request
            // goes to AdCenterManager instead.
            if (!TextUtils.isEmpty(nativeAdIdTwo)) {
                loadNativeAdTwo();
            } else {
                AdCenterManager.getInstance().loadNextNativeAd(placement(), getAdContainer(), getAdViewCallback());
            }
            // The finish flag is set once the fallback has been started, not when it completes.
            isLoadFinish = true;
            if (isTimeOut) isTimeOut = false;
            return;
        }

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        builder.forNativeAd(new NativeAdOneLoadedListener(this));

        // The event listeners for the two ids get the same loader but different integer arguments,
        // 0 here and 1 in loadNativeAdTwo.
        NativeAdEventListener adListener = new NativeAdEventListener(this, 0);
        builder.withAdListener(adListener);

        g_2.k("admob native start load nativeAdIdOne=" + nativeAdIdOne);
        AdLoader adLoader = builder.build();
        // The request is asynchronous; the method returns with the state still LOADING.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sends the same muted-video request for nativeAdIdTwo. It leaves the flags and state as
     * loadNativeAdOne set them, and an exception from the builder constructor is not caught here.
     */
    public final void loadNativeAdTwo() {
        g_2.k("admob native onAdLoaded loadNativeAdTwo");
        AdLoader.Builder builder = new AdLoader.Builder(AdCenterManager.getInstance().app, nativeAdIdTwo);

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        builder.forNativeAd(new NativeAdLoadedListener(this, 5));

        NativeAdEventListener adListener = new NativeAdEventListener(this, 1);
        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // ============== 供监听类使用的访问器 ==============
    public static NativeAd getNativeAd(NativeAdLoader ref) { return ref.nativeAd; }
    public static void setNativeAd(NativeAdLoader ref, NativeAd nativeAd) { ref.nativeAd = nativeAd; }
    public static String getNativeAdIdOne(NativeAdLoader ref) { return ref.nativeAdIdOne; }
    public static boolean getIsTimeOut(NativeAdLoader ref) { return ref.isTimeOut; }
    public static void resetTimeOut(NativeAdLoader ref) { ref.isTimeOut = false; }
    public static void markLoadFinish(NativeAdLoader ref) { ref.isLoadFinish = true; }
    public static NativeAdListener getNativeAdListener(NativeAdLoader ref) { return ref.nativeAdListener; }
    public static void setNativeAdLoadState(NativeAdLoader ref, AdConstants.NativeAdLoadState s) { ref.nativeAdLoadState = s; }
    public static String getNativeAdIdTwo(NativeAdLoader ref) { return ref.nativeAdIdTwo; }

    public static void handleAdLoaded(NativeAdLoader ref, NativeAd nativeAd) {
        // First ad wins: an ad that arrives while one is cached is ignored. This path does not
        // touch isTimeOut, isLoadFinish or the load state.
        if (ref.nativeAd == null) {
            ref.nativeAd = nativeAd;
            try {
                NativeAdListener listener = ref.nativeAdListener;
                if (listener != null) listener.onNativeAdLoaded(nativeAd);
                // An exception from the listener or view callback is swallowed, and the ad stays
                // cached for the next showOrLoadNativeAd.
                if (ref.getAdViewCallback() != null) ref.getAdViewCallback().addBannerView(ref.getAdContainer());
            } catch (Exception e) { }
        }
    }
}
