/*
 * Loads and caches one AdMob native ad for a single unit id and signals a LoadListener through
 * onLoaded or onFailed. showOrLoad calls onLoaded at once when an ad is cached; otherwise it
 * starts loadNativeAd, unless a request is already LOADING. loadNativeAd builds an AdLoader with
 * muted video and gives result handling to an InterstitialNativeAdLoadedListener and an
 * AdListenerAdapter, both constructed with this loader. In this class the ad reaches nativeAd only
 * through the static setNativeAd accessor, and the other accessors let outside code read or change
 * the listener, flags and state.
 */
package com.vt.lib.adcenter.admob;

import com.facebook.appevents.g_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vt.lib.adcenter.base.BaseAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

import ads.center.AdCenterManager;

import app.rewarded.AdListenerAdapter;
import app.rewarded.InterstitialNativeAdLoadedListener;
import app.rewarded.LoadListener;

public class InterstitialNativeAdLoader extends BaseAdLoader {
    private String nativeAdIdOne;
    private LoadListener mInterstitialNativeLoadCallback;
    private int styleType = 0;
    private NativeAd nativeAd;
    private boolean isTimeOut = false;
    private boolean isLoadFinish = false;
    /**
     * Starts as DEFAULT; loadNativeAd sets LOADING, and the failure branch sets FAILURE.
     */
    private AdConstants.NativeAdLoadState nativeAdLoadState;

    // ============== 构造方法 ==============
    public InterstitialNativeAdLoader(String nativeAdId) {
        this.nativeAdIdOne = nativeAdId;
        this.nativeAdLoadState = AdConstants.NativeAdLoadState.DEFAULT;
    }

    // ============== 对外 API ==============
    public final void showOrLoad(LoadListener callback) {
        try {
            // The listener is replaced on each call. onLoaded passes no ad, and the cached ad can
            // be read through getNativeAd.
            this.mInterstitialNativeLoadCallback = callback;
            if (nativeAd != null) {
                callback.onLoaded();
                // A cached ad is reported synchronously and stays cached, so later calls report
                // the same ad again.
                if (getAdViewCallback() != null) getAdViewCallback().addBannerView(getAdContainer());
            } else {
                // DEFAULT and FAILURE both allow a new request; LOADING suppresses a duplicate.
                if (AdConstants.NativeAdLoadState.LOADING != nativeAdLoadState) {
                    loadNativeAd();
                }
            }
        } catch (Exception e) {
        }
    }

    public final void loadNativeAd() {
        // The flags are reset first so that a timeout or finish left by an earlier attempt cannot
        // affect this request.
        isTimeOut = false;
        isLoadFinish = false;
        nativeAdLoadState = AdConstants.NativeAdLoadState.LOADING;
        if (nativeAd != null) {
            g_2.k("admob interstitial native clearNativeAd");
        }
        g_2.k("admob interstitial native onAdLoaded loadNativeAdOne");
        AdLoader.Builder builder = null;
        try {
            // If the builder constructor throws, the state becomes FAILURE, the listener receives
            // onFailed when one is set, and no request is sent.
            builder = new AdLoader.Builder(AdCenterManager.getInstance().app, nativeAdIdOne);
        } catch (Exception e) {
            nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            if (mInterstitialNativeLoadCallback != null)
                mInterstitialNativeLoadCallback.onFailed();
            isLoadFinish = true;
            if (isTimeOut) isTimeOut = false;
            return;
        }

        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        builder.forNativeAd(new InterstitialNativeAdLoadedListener(this));
        builder.withAdListener(new AdListenerAdapter(this, 3));

        g_2.k("admob interstitial native start load nativeAdIdOne=" + nativeAdIdOne);
        AdLoader adLoader = builder.build();
        // The request runs asynchronously; results reach this loader only through the two listener
        // objects above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // ============== 供监听类使用的访问器 ==============
    public static LoadListener getInterstitialNativeLoadCallback(InterstitialNativeAdLoader ref) { return ref.mInterstitialNativeLoadCallback; }
    public static boolean getIsTimeOut(InterstitialNativeAdLoader ref) { return ref.isTimeOut; }
    public static void resetTimeOut(InterstitialNativeAdLoader ref) { ref.isTimeOut = false; }
    public static void setNativeAd(InterstitialNativeAdLoader ref, NativeAd nativeAd) { ref.nativeAd = nativeAd; }
    public static void markLoadFinish(InterstitialNativeAdLoader ref) { ref.isLoadFinish = true; }
    public static void setNativeAdLoadState(InterstitialNativeAdLoader ref, AdConstants.NativeAdLoadState state) { ref.nativeAdLoadState = state; }
    public static String getNativeAdIdOne(InterstitialNativeAdLoader ref) { return ref.nativeAdIdOne; }
    public static NativeAd getNativeAd(InterstitialNativeAdLoader ref) { return ref.nativeAd; }
}
