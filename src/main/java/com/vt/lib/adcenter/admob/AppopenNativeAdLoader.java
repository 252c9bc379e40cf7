/*
 * Loads one AdMob native ad for a single unit id, caches it in nativeAd and hands it to an
 * AppopenNativeLoadCallback. showOrLoad delivers a cached ad at once; otherwise it starts
 * loadNativeAd, unless nativeAdLoadState is LOADING. loadNativeAd builds an AdLoader with video
 * that starts muted and gives result handling to two listener objects that receive this loader.
 * handleAdLoaded caches the first ad received, reports it to the callback, colors the container
 * and passes the container to the view callback. The static accessors let outside code holding a
 * loader read or change its private callback, flags and state.
 */
package com.vt.lib.adcenter.admob;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.a_2;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vt.lib.adcenter.base.BaseAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

import kotlin.text.g_2;

import ads.center.AdCenterManager;

import app.rewarded.AdListenerAdapter;
import app.rewarded.AppopenNativeLoadCallback;

import listener.NativeAdLoadedListener;

/**
 * One instance caches at most one ad, because handleAdLoaded ignores any ad that arrives while
 * nativeAd is already set.
 */
public class AppopenNativeAdLoader extends BaseAdLoader {
    private String nativeAdIdOne;
    private AppopenNativeLoadCallback mAppopenNativeLoadCallback;
    private int styleType = 0;
    private NativeAd nativeAd;
    /**
     * If this is true when an ad arrives, handleAdLoaded caches the ad but skips the callback and
     * the view update, then clears the flag.
     */
    private boolean isTimeOut = false;
    private boolean isLoadFinish = false;
    /**
     * Starts as DEFAULT. loadNativeAd sets it to LOADING, which stops showOrLoad from sending a
     * second request, and failure paths set it to FAILURE.
     */
    private AdConstants.NativeAdLoadState nativeAdLoadState;

    // ============== 构造方法 ==============
    public AppopenNativeAdLoader(String nativeAdId) {
        this.nativeAdIdOne = nativeAdId;
        this.nativeAdLoadState = AdConstants.NativeAdLoadState.DEFAULT;
    }

    // ============== 对外 API ==============
    public final void showOrLoad(AppopenNativeLoadCallback callback) {
        try {
            // The callback is replaced on every call, and handleAdLoaded reads this field when the
            // ad arrives, so a load already in flight reports to the most recent caller.
            this.mAppopenNativeLoadCallback = callback;
            if (nativeAd != null) {
                callback.onNativeAdLoaded(nativeAd);
                // A cached ad is delivered synchronously and the container is added again;
                // nativeAd is kept, so repeated calls reuse the same NativeAd.
                if (getAdViewCallback() != null) getAdViewCallback().addBannerView(getAdContainer());
            } else {
                // DEFAULT and FAILURE both start a fresh request; only LOADING suppresses one.
                if (AdConstants.NativeAdLoadState.LOADING != nativeAdLoadState) {
                    loadNativeAd();
                }
            }
        } catch (Exception e) {
        }
    }

    public final void loadNativeAd() {
        // The flags are reset before the request so that values left by an earlier attempt do not
        // affect this one.
        isTimeOut = false;
        isLoadFinish = false;
        nativeAdLoadState = AdConstants.NativeAdLoadState.LOADING;
        if (nativeAd != null) {
            com.facebook.appevents.g_2.k("admob native clearNativeAd");
        }
        com.facebook.appevents.g_2.k("admob native onAdLoaded loadNativeAdOne");
        AdLoader.Builder builder = null;
        try {
            // If the builder constructor throws, the branch below sets FAILURE, calls onAdFailed
            // and returns without sending a request.
            builder = new AdLoader.Builder(AdCenterManager.getInstance().app, nativeAdIdOne);
        } catch (Exception e) {
            nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            if (mAppopenNativeLoadCallback != null)
                mAppopenNativeLoadCallback.onAdFailed();
            isLoadFinish = true;
            if (isTimeOut) isTimeOut = false;
            return;
        }

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        // Handling of the result is given to listener objects constructed with this loader.
        builder.forNativeAd(new NativeAdLoadedListener(this, 4));
        builder.withAdListener(new AdListenerAdapter(this, 2));

        com.facebook.appevents.g_2.k("admob native start load nativeAdIdOne=" + nativeAdIdOne);
        AdLoader adLoader = builder.build();
        // The load is asynchronous, so this method returns while the state is still LOADING.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    // ============== 供监听类使用的访问器 ==============
    public static AppopenNativeLoadCallback getAppopenNativeLoadCallback(AppopenNativeAdLoader ref) {
        return ref.mAppopenNativeLoadCallback;
    }

    public static boolean getIsTimeOut(AppopenNativeAdLoader ref) {
        return ref.isTimeOut;
    }

    public static void resetTimeOut(AppopenNativeAdLoader ref) {
        ref.isTimeOut = false;
    }

    public static void markLoadFinish(AppopenNativeAdLoader ref) {
        ref.isLoadFinish = true;
    }

    public static void setNativeAdLoadState(AppopenNativeAdLoader ref, AdConstants.NativeAdLoadState nativeAdLoadState) {
        ref.nativeAdLoadState = nativeAdLoadState;
    }

    public static String getNativeAdIdOne(AppopenNativeAdLoader ref) {
        return ref.nativeAdIdOne;
    }

    public static void handleAdLoaded(AppopenNativeAdLoader ref, NativeAd nativeAd) {
        // First ad wins: when an ad is already cached, the new one is dropped and no callback
        // fires.
        if (ref.nativeAd == null) {
            String adapterClassName = nativeAd.getResponseInfo().getMediationAdapterClassName();
            if (!TextUtils.isEmpty(adapterClassName)) {
                g_2.r(a_2.r("admob native adapter onAdLoaded getMediationAdapterClassName = ",
                        adapterClassName, ", id = "), ref.nativeAdIdOne);
            } else {
                g_2.r(new StringBuilder("admob native adapter onAdLoaded getMediationAdapterClassName = null , id = "),
                        ref.nativeAdIdOne);
            }

            ref.nativeAd = nativeAd;
            com.facebook.appevents.g_2.k("admob native onAdLoaded isTimeOut=" + ref.isTimeOut + ",nativeAdIdOne=" + ref.nativeAdIdOne);
            com.facebook.appevents.g_2.k("admob native cache, onNativeAdLoaded success");

            // The ad is cached and marked finished before the timeout check, so an ad that arrives
            // late is still served by the next showOrLoad.
            ref.isLoadFinish = true;

            if (ref.isTimeOut) {
                ref.isTimeOut = false;
                return;
            }
            try {
                AppopenNativeLoadCallback callback = ref.mAppopenNativeLoadCallback;
                if (callback != null) callback.onNativeAdLoaded(nativeAd);
                if (ref.getAdContainer() != null) {
                    View view = ref.getAdContainer();
                    Context context = AdCenterManager.getInstance().mainActivity;
                    // With no main activity the color is 0, which as an ARGB int is fully
                    // transparent; otherwise the color resource with this id is used.
                    view.setBackgroundColor(context != null ? context.getResources().getColor(2131100676) : 0);
                }
                if (ref.getAdViewCallback() != null) ref.getAdViewCallback().addBannerView(ref.getAdContainer());
            } catch (Exception e) {
                // An exception from the callback or view update sets FAILURE while nativeAd stays
                // cached, and showOrLoad checks nativeAd first, so it still serves the ad.
                ref.nativeAdLoadState = AdConstants.NativeAdLoadState.FAILURE;
            }
        }
    }
}
