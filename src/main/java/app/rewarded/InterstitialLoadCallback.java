/*
 * Receives the result of a Google Mobile Ads interstitial load and routes it to whichever of
 * twelve owner classes started that load, chosen by the integer type fixed at construction. On
 * success the loaded InterstitialAd is stored on the owner and wired to the owner's
 * FullScreenContentCallback. It is logged with its mediation adapter name, reported to the owner's
 * listener (when one is set) as an AdmobNormalInterstitialAdEntity, and then the owner's
 * isLoadingAd flag is cleared. On failure the flag is cleared only when the owner's preloadIdList
 * has no ids left, the error is logged, and the owner is asked to move on to its next id. The
 * default branch, used for InterstitialOpenAdManager, does that retry inline by taking the next id
 * and reloading with this same callback instance, and reports the outcome to AdCenterManager.
 */
package app.rewarded;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vt.lib.adcenter.entity.AdmobNormalInterstitialAdEntity;

import java.util.ArrayList;

import ads.center.AdCenterManager;
import ads.center.AdEventCallback;
import ads.center.AdStateCallback;
import ads.center.IndependentRewardedAdListener;
import ads.center.RewardedAdListener;
import ads.center.SolidRewardedAdListener;
import ads.center.StandardRewardedAdListener;
import calendar.item.CalendarItemStyle;

/**
 * One instance serves one owner object, and both callbacks dispatch on type to cast owner back to
 * its concrete class. Each numbered branch repeats the same steps against that class's fields, so
 * a change to the flow has to be made in every branch, including the default one, to keep the
 * owners behaving alike.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * Selects the owner class. Values 0 to 10 map to InterstitialAdManager,
     * InterstitialAdSecondaryManager, InterstitialAdTertiaryManager and InterstitialPreloaderA
     * through InterstitialPreloaderH in that order. Every other value, negative ones and 11 or
     * more included, falls to the default branch and is treated as an InterstitialOpenAdManager.
     */
    public final int type;
    /**
     * Declared as Object so one callback class can serve unrelated owner types. The callbacks
     * write to its public fields (interstitialAd, isLoadingAd, currentInterstitialId) and read its
     * listener and id list, so the owner's state is shared with whatever else uses that owner.
     */
    public final Object owner;

    /**
     * Nothing is checked here. A type that does not match the owner's class only fails later, as a
     * ClassCastException inside onAdLoaded or onAdFailedToLoad. For example, new
     * InterstitialLoadCallback(preloaderA, 0) casts preloaderA to InterstitialAdManager and
     * throws.
     */
    public InterstitialLoadCallback(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Called by the SDK with the ad that finished loading. Every branch follows the same order:
     * store the ad on the owner, attach the owner's full-screen callback, log, notify the
     * listener, and only then clear isLoadingAd. That order means a listener reacting inside
     * onAdLoaded already finds the ad on its owner, but still sees isLoadingAd as true.
     */
    @Override
    public final void onAdLoaded(InterstitialAd adObject) {
        // Both values are copied to locals so each branch can cast them once to the type that
        // branch needs.
        Object owner = this.owner;
        Object loadedAd = adObject;
        // The case number must agree with the owner's real class; see the type field for the
        // mapping.
        switch (this.type) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
                String tag = "InterstitialAd";
                Log.i(tag, "onAdLoaded, interstitialAd = " + interstitialAd);
                // Case 0: the owner is an InterstitialAdManager. Its listener is an
                // IndependentRewardedAdListener and the rewarded type comes from its placement
                // field.
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) owner;
                // The stored ad replaces any ad the owner held before. Storing it before the
                // listener runs lets the listener reach it through the owner straight away.
                interstitialAdManager.interstitialAd = interstitialAd;
                FullScreenContentCallback fullScreenContentCallback = interstitialAdManager.fullScreenContentCallback;
                // Shown-ad events such as dismissal or show failure reach the owner's own
                // FullScreenContentCallback, because it is attached here once for each loaded ad.
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                // Records the load together with the id that was being tried, which is the owner's
                // currentInterstitialId at the time the callback runs.
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialAdManager.currentInterstitialId);
                // getResponseInfo describes which network filled the request; the adapter class
                // name can be null or empty when none is reported.
                String mediationAdapterClassName = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                String prefix = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator = ", id = ";
                // TextUtils.isEmpty is true for both null and the empty string, so either case
                // takes the else branch, whose message carries a literal "null" in place of the
                // adapter name.
                if (!TextUtils.isEmpty(mediationAdapterClassName)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix, mediationAdapterClassName, separator), interstitialAdManager.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialAdManager.currentInterstitialId);
                }
                // The listener is optional; with no listener the ad is still stored and the
                // loading flag still cleared, so a later caller can pick the ad up from the owner.
                IndependentRewardedAdListener interstitialNormalAdListener = interstitialAdManager.listener;
                if (interstitialNormalAdListener != null) {
                    // A fresh entity is built for each load. In this branch it carries only the
                    // rewarded type, not the ad id.
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity = new AdmobNormalInterstitialAdEntity();
                    String rewardedType = interstitialAdManager.placement;
                    admobNormalInterstitialAdEntity.setRewardedType(rewardedType);
                    interstitialNormalAdListener.onAdLoaded(admobNormalInterstitialAdEntity);
                }
                // Cleared last, after the listener call, so the owner counts as loading for the
                // whole success path.
                interstitialAdManager.isLoadingAd = false;
                return;
            case 1:
                InterstitialAd interstitialAd2 = (InterstitialAd) loadedAd;
                String tag2 = "InterstitialAd";
                Log.i(tag2, "onAdLoaded, interstitialAd = " + interstitialAd2);
                // Case 1: the owner is an InterstitialAdSecondaryManager with a
                // RewardedAdListener. Its log text says "interstitial adapter" with a space, where
                // the other branches say "interstitialadapter", which matters when searching logs.
                InterstitialAdSecondaryManager interstitialAdSecondaryManager = (InterstitialAdSecondaryManager) owner;
                interstitialAdSecondaryManager.interstitialAd = interstitialAd2;
                FullScreenContentCallback fullScreenContentCallback2 = interstitialAdSecondaryManager.fullScreenContentCallback;
                interstitialAd2.setFullScreenContentCallback(fullScreenContentCallback2);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialAdSecondaryManager.currentInterstitialId);
                String mediationAdapterClassName2 = interstitialAd2.getResponseInfo().getMediationAdapterClassName();
                String prefix2 = "admob interstitial adapter onAdLoaded getMediationAdapterClassName = ";
                String separator2 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName2)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix2, mediationAdapterClassName2, separator2), interstitialAdSecondaryManager.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitial adapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialAdSecondaryManager.currentInterstitialId);
                }
                // Same null guard as the other branches; the listener type here is
                // RewardedAdListener.
                RewardedAdListener interstitialNormalAdListener2 = interstitialAdSecondaryManager.listener;
                if (interstitialNormalAdListener2 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity2 = new AdmobNormalInterstitialAdEntity();
                    // This is the only branch that also copies currentInterstitialId into the
                    // entity through setAdId. The other branches leave the entity's ad id unset.
                    String adId = interstitialAdSecondaryManager.currentInterstitialId;
                    admobNormalInterstitialAdEntity2.setAdId(adId);
                    String rewardedType2 = interstitialAdSecondaryManager.placement;
                    admobNormalInterstitialAdEntity2.setRewardedType(rewardedType2);
                    // An extra log line, present only in this branch, records the rewarded type
                    // passed to the listener.
                    kotlin.text.g_2.r(new StringBuilder("admob interstitial onAdLoaded onRewardedAdLoaded rewardedType = "), rewardedType2);
                    interstitialNormalAdListener2.onAdLoaded(admobNormalInterstitialAdEntity2);
                }
                // Cleared after the listener call, as in every numbered branch.
                interstitialAdSecondaryManager.isLoadingAd = false;
                return;
            case 2:
                InterstitialAd interstitialAd3 = (InterstitialAd) loadedAd;
                String tag3 = "InterstitialAd";
                Log.i(tag3, "onAdLoaded, interstitialAd = " + interstitialAd3);
                // Case 2: the owner is an InterstitialAdTertiaryManager. Its listener is a
                // SolidRewardedAdListener and the rewarded type comes from its placement field.
                InterstitialAdTertiaryManager interstitialAdTertiaryManager = (InterstitialAdTertiaryManager) owner;
                interstitialAdTertiaryManager.interstitialAd = interstitialAd3;
                FullScreenContentCallback fullScreenContentCallback3 = interstitialAdTertiaryManager.fullScreenContentCallback;
                interstitialAd3.setFullScreenContentCallback(fullScreenContentCallback3);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialAdTertiaryManager.currentInterstitialId);
                String mediationAdapterClassName3 = interstitialAd3.getResponseInfo().getMediationAdapterClassName();
                String prefix3 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator3 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName3)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix3, mediationAdapterClassName3, separator3), interstitialAdTertiaryManager.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialAdTertiaryManager.currentInterstitialId);
                }
                // Null means no listener is registered; the entity is then not built at all.
                SolidRewardedAdListener interstitialNormalAdListener3 = interstitialAdTertiaryManager.listener;
                if (interstitialNormalAdListener3 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity3 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType3 = interstitialAdTertiaryManager.placement;
                    admobNormalInterstitialAdEntity3.setRewardedType(rewardedType3);
                    interstitialNormalAdListener3.onAdLoaded(admobNormalInterstitialAdEntity3);
                }
                // Ends the tertiary manager's loading state after the listener has run.
                interstitialAdTertiaryManager.isLoadingAd = false;
                return;
            case 3:
                InterstitialAd interstitialAd4 = (InterstitialAd) loadedAd;
                String tag4 = "InterstitialAd";
                Log.i(tag4, "onAdLoaded, interstitialAd = " + interstitialAd4);
                // Case 3: InterstitialPreloaderA. From this branch on, the owners expose their
                // listener as callback and the rewarded type as placementId, rather than listener
                // and placement.
                InterstitialPreloaderA interstitialPreloaderA = (InterstitialPreloaderA) owner;
                interstitialPreloaderA.interstitialAd = interstitialAd4;
                FullScreenContentCallback fullScreenContentCallback4 = interstitialPreloaderA.fullScreenContentCallback;
                interstitialAd4.setFullScreenContentCallback(fullScreenContentCallback4);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderA.currentInterstitialId);
                String mediationAdapterClassName4 = interstitialAd4.getResponseInfo().getMediationAdapterClassName();
                String prefix4 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator4 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName4)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix4, mediationAdapterClassName4, separator4), interstitialPreloaderA.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderA.currentInterstitialId);
                }
                // For InterstitialPreloaderA the callback is an AdStateCallback.
                AdStateCallback interstitialNormalAdListener4 = interstitialPreloaderA.callback;
                if (interstitialNormalAdListener4 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity4 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType4 = interstitialPreloaderA.placementId;
                    admobNormalInterstitialAdEntity4.setRewardedType(rewardedType4);
                    interstitialNormalAdListener4.onAdLoaded(admobNormalInterstitialAdEntity4);
                }
                // Clears the loading flag of InterstitialPreloaderA.
                interstitialPreloaderA.isLoadingAd = false;
                return;
            case 4:
                InterstitialAd interstitialAd5 = (InterstitialAd) loadedAd;
                String tag5 = "InterstitialAd";
                Log.i(tag5, "onAdLoaded, interstitialAd = " + interstitialAd5);
                // Case 4: InterstitialPreloaderB. The steps are the same as in the other branches,
                // with the full-screen callback and log strings passed inline instead of through
                // locals.
                InterstitialPreloaderB interstitialPreloaderB = (InterstitialPreloaderB) owner;
                interstitialPreloaderB.interstitialAd = interstitialAd5;
                interstitialAd5.setFullScreenContentCallback(interstitialPreloaderB.fullScreenContentCallback);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderB.currentInterstitialId);
                String mediationAdapterClassName5 = interstitialAd5.getResponseInfo().getMediationAdapterClassName();
                if (!TextUtils.isEmpty(mediationAdapterClassName5)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("admob interstitialadapter onAdLoaded getMediationAdapterClassName = ", mediationAdapterClassName5, ", id = "), interstitialPreloaderB.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderB.currentInterstitialId);
                }
                // InterstitialPreloaderB notifies a SolidRewardedAdListener, the same listener
                // type as the tertiary manager.
                SolidRewardedAdListener interstitialNormalAdListener5 = interstitialPreloaderB.callback;
                if (interstitialNormalAdListener5 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity5 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType5 = interstitialPreloaderB.placementId;
                    admobNormalInterstitialAdEntity5.setRewardedType(rewardedType5);
                    interstitialNormalAdListener5.onAdLoaded(admobNormalInterstitialAdEntity5);
                }
                // Clears the loading flag of InterstitialPreloaderB.
                interstitialPreloaderB.isLoadingAd = false;
                return;
            case 5:
                InterstitialAd interstitialAd6 = (InterstitialAd) loadedAd;
                String tag6 = "InterstitialAd";
                Log.i(tag6, "onAdLoaded, interstitialAd = " + interstitialAd6);
                // Case 5: InterstitialPreloaderC, whose callback is a StandardRewardedAdListener.
                InterstitialPreloaderC interstitialPreloaderC = (InterstitialPreloaderC) owner;
                interstitialPreloaderC.interstitialAd = interstitialAd6;
                FullScreenContentCallback fullScreenContentCallback5 = interstitialPreloaderC.fullScreenContentCallback;
                interstitialAd6.setFullScreenContentCallback(fullScreenContentCallback5);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderC.currentInterstitialId);
                String mediationAdapterClassName6 = interstitialAd6.getResponseInfo().getMediationAdapterClassName();
                String prefix6 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator6 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName6)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix6, mediationAdapterClassName6, separator6), interstitialPreloaderC.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderC.currentInterstitialId);
                }
                // Skipped when the preloader has no callback registered.
                StandardRewardedAdListener interstitialNormalAdListener6 = interstitialPreloaderC.callback;
                if (interstitialNormalAdListener6 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity6 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType6 = interstitialPreloaderC.placementId;
                    admobNormalInterstitialAdEntity6.setRewardedType(rewardedType6);
                    interstitialNormalAdListener6.onAdLoaded(admobNormalInterstitialAdEntity6);
                }
                // Clears the loading flag of InterstitialPreloaderC.
                interstitialPreloaderC.isLoadingAd = false;
                return;
            case 6:
                InterstitialAd interstitialAd7 = (InterstitialAd) loadedAd;
                String tag7 = "InterstitialAd";
                Log.i(tag7, "onAdLoaded, interstitialAd = " + interstitialAd7);
                // Case 6: InterstitialPreloaderD, whose callback is an AdEventCallback.
                InterstitialPreloaderD interstitialPreloaderD = (InterstitialPreloaderD) owner;
                interstitialPreloaderD.interstitialAd = interstitialAd7;
                FullScreenContentCallback fullScreenContentCallback6 = interstitialPreloaderD.fullScreenContentCallback;
                interstitialAd7.setFullScreenContentCallback(fullScreenContentCallback6);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderD.currentInterstitialId);
                String mediationAdapterClassName7 = interstitialAd7.getResponseInfo().getMediationAdapterClassName();
                String prefix7 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator7 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName7)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix7, mediationAdapterClassName7, separator7), interstitialPreloaderD.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderD.currentInterstitialId);
                }
                // AdEventCallback also takes the entity through onAdLoaded, so the entity is built
                // the same way as in the other branches.
                AdEventCallback interstitialNormalAdListener7 = interstitialPreloaderD.callback;
                if (interstitialNormalAdListener7 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity7 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType7 = interstitialPreloaderD.placementId;
                    admobNormalInterstitialAdEntity7.setRewardedType(rewardedType7);
                    interstitialNormalAdListener7.onAdLoaded(admobNormalInterstitialAdEntity7);
                }
                // Clears the loading flag of InterstitialPreloaderD.
                interstitialPreloaderD.isLoadingAd = false;
                return;
            case 7:
                InterstitialAd interstitialAd8 = (InterstitialAd) loadedAd;
                String tag8 = "InterstitialAd";
                Log.i(tag8, "onAdLoaded, interstitialAd = " + interstitialAd8);
                // Case 7: InterstitialPreloaderE, which shares the AdStateCallback listener type
                // with InterstitialPreloaderA.
                InterstitialPreloaderE interstitialPreloaderE = (InterstitialPreloaderE) owner;
                interstitialPreloaderE.interstitialAd = interstitialAd8;
                FullScreenContentCallback fullScreenContentCallback7 = interstitialPreloaderE.fullScreenContentCallback;
                interstitialAd8.setFullScreenContentCallback(fullScreenContentCallback7);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderE.currentInterstitialId);
                String mediationAdapterClassName8 = interstitialAd8.getResponseInfo().getMediationAdapterClassName();
                String prefix8 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator8 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName8)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix8, mediationAdapterClassName8, separator8), interstitialPreloaderE.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderE.currentInterstitialId);
                }
                // Only the rewarded type is set on the entity for this owner.
                AdStateCallback interstitialNormalAdListener8 = interstitialPreloaderE.callback;
                if (interstitialNormalAdListener8 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity8 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType8 = interstitialPreloaderE.placementId;
                    admobNormalInterstitialAdEntity8.setRewardedType(rewardedType8);
                    interstitialNormalAdListener8.onAdLoaded(admobNormalInterstitialAdEntity8);
                }
                // Clears the loading flag of InterstitialPreloaderE.
                interstitialPreloaderE.isLoadingAd = false;
                return;
            case 8:
                InterstitialAd interstitialAd9 = (InterstitialAd) loadedAd;
                String tag9 = "InterstitialAd";
                Log.i(tag9, "onAdLoaded, interstitialAd = " + interstitialAd9);
                // Case 8: InterstitialPreloaderF, whose callback is an
                // IndependentRewardedAdListener, the same type the case 0 manager uses.
                InterstitialPreloaderF interstitialPreloaderF = (InterstitialPreloaderF) owner;
                interstitialPreloaderF.interstitialAd = interstitialAd9;
                FullScreenContentCallback fullScreenContentCallback8 = interstitialPreloaderF.fullScreenContentCallback;
                interstitialAd9.setFullScreenContentCallback(fullScreenContentCallback8);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderF.currentInterstitialId);
                String mediationAdapterClassName9 = interstitialAd9.getResponseInfo().getMediationAdapterClassName();
                String prefix9 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator9 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName9)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix9, mediationAdapterClassName9, separator9), interstitialPreloaderF.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderF.currentInterstitialId);
                }
                // The null check keeps a preloader without a callback from failing with a
                // NullPointerException.
                IndependentRewardedAdListener interstitialNormalAdListener9 = interstitialPreloaderF.callback;
                if (interstitialNormalAdListener9 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity9 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType9 = interstitialPreloaderF.placementId;
                    admobNormalInterstitialAdEntity9.setRewardedType(rewardedType9);
                    interstitialNormalAdListener9.onAdLoaded(admobNormalInterstitialAdEntity9);
                }
                // Clears the loading flag of InterstitialPreloaderF.
                interstitialPreloaderF.isLoadingAd = false;
                return;
            case 9:
                InterstitialAd interstitialAd10 = (InterstitialAd) loadedAd;
                String tag10 = "InterstitialAd";
                Log.i(tag10, "onAdLoaded, interstitialAd = " + interstitialAd10);
                // Case 9: InterstitialPreloaderG, whose callback is a RewardedAdListener.
                InterstitialPreloaderG interstitialPreloaderG = (InterstitialPreloaderG) owner;
                interstitialPreloaderG.interstitialAd = interstitialAd10;
                FullScreenContentCallback fullScreenContentCallback9 = interstitialPreloaderG.fullScreenContentCallback;
                interstitialAd10.setFullScreenContentCallback(fullScreenContentCallback9);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderG.currentInterstitialId);
                String mediationAdapterClassName10 = interstitialAd10.getResponseInfo().getMediationAdapterClassName();
                String prefix10 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator10 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName10)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix10, mediationAdapterClassName10, separator10), interstitialPreloaderG.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderG.currentInterstitialId);
                }
                // Unlike case 1, which uses the same listener type, this branch does not put the
                // ad id on the entity.
                RewardedAdListener interstitialNormalAdListener10 = interstitialPreloaderG.callback;
                if (interstitialNormalAdListener10 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity10 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType10 = interstitialPreloaderG.placementId;
                    admobNormalInterstitialAdEntity10.setRewardedType(rewardedType10);
                    interstitialNormalAdListener10.onAdLoaded(admobNormalInterstitialAdEntity10);
                }
                // Clears the loading flag of InterstitialPreloaderG.
                interstitialPreloaderG.isLoadingAd = false;
                return;
            case 10:
                InterstitialAd interstitialAd11 = (InterstitialAd) loadedAd;
                String tag11 = "InterstitialAd";
                Log.i(tag11, "onAdLoaded, interstitialAd = " + interstitialAd11);
                // Case 10: InterstitialPreloaderH, whose callback is a StandardRewardedAdListener.
                InterstitialPreloaderH interstitialPreloaderH = (InterstitialPreloaderH) owner;
                interstitialPreloaderH.interstitialAd = interstitialAd11;
                FullScreenContentCallback fullScreenContentCallback10 = interstitialPreloaderH.fullScreenContentCallback;
                interstitialAd11.setFullScreenContentCallback(fullScreenContentCallback10);
                com.facebook.appevents.g_2.k("admob interstitial onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialPreloaderH.currentInterstitialId);
                String mediationAdapterClassName11 = interstitialAd11.getResponseInfo().getMediationAdapterClassName();
                String prefix11 = "admob interstitialadapter onAdLoaded getMediationAdapterClassName = ";
                String separator11 = ", id = ";
                if (!TextUtils.isEmpty(mediationAdapterClassName11)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r(prefix11, mediationAdapterClassName11, separator11), interstitialPreloaderH.currentInterstitialId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("admob interstitialadapter onAdLoaded getMediationAdapterClassName = null , id = "), interstitialPreloaderH.currentInterstitialId);
                }
                // Same contract as case 5: the entity carries only the placement id as its
                // rewarded type.
                StandardRewardedAdListener interstitialNormalAdListener11 = interstitialPreloaderH.callback;
                if (interstitialNormalAdListener11 != null) {
                    AdmobNormalInterstitialAdEntity admobNormalInterstitialAdEntity11 = new AdmobNormalInterstitialAdEntity();
                    String rewardedType11 = interstitialPreloaderH.placementId;
                    admobNormalInterstitialAdEntity11.setRewardedType(rewardedType11);
                    interstitialNormalAdListener11.onAdLoaded(admobNormalInterstitialAdEntity11);
                }
                // Clears the loading flag of InterstitialPreloaderH, the last of the numbered
                // owners.
                interstitialPreloaderH.isLoadingAd = false;
                return;
            // Any type outside 0 to 10 lands here, and the owner must then be an
            // InterstitialOpenAdManager. This branch does not use Log.i, does not log the
            // mediation adapter, and builds no entity. It reports success to AdCenterManager
            // instead of to a per-owner listener.
            default:
                InterstitialAd interstitialAd12 = (InterstitialAd) loadedAd;
                String openAdPrefix = "InterstitialOpenAd onAdLoaded, interstitialAd = ";
                com.facebook.appevents.g_2.k(openAdPrefix + interstitialAd12);
                InterstitialOpenAdManager interstitialOpenAdManager = (InterstitialOpenAdManager) owner;
                // The ad is stored and its full-screen callback attached before AdCenterManager is
                // told, so anything reacting to that notice can find the ad on the owner.
                interstitialOpenAdManager.interstitialAd = interstitialAd12;
                FullScreenContentCallback fullScreenContentCallback11 = interstitialOpenAdManager.fullScreenContentCallback;
                interstitialAd12.setFullScreenContentCallback(fullScreenContentCallback11);
                com.facebook.appevents.g_2.k("InterstitialOpenAd onAdLoaded isTimeOut=false,currentInterstitialId=" + interstitialOpenAdManager.currentInterstitialId);
                // Passing true tells the shared AdCenterManager instance that an open ad is ready.
                // The failure path sends false once no ids are left.
                AdCenterManager.getInstance().notifyOpenAdLoaded(true);
                // The flag is read after the notification, so a show started during
                // notifyOpenAdLoaded is already reflected in it.
                boolean openAdShowing = AdCenterManager.getInstance().isOpenAdShowing;
                // isLoadingAd is cleared only when no open ad is showing. If one is showing, the
                // method returns with the flag left as it was.
                if (!openAdShowing) {
                    interstitialOpenAdManager.isLoadingAd = false;
                    return;
                }
                // Reached only while an open ad is showing; the owner's isLoadingAd keeps its
                // current value.
                return;
        }
    }

    /**
     * Called by the SDK when a load fails. In every branch, isLoadingAd is cleared only if the
     * owner's preloadIdList is already empty. While ids remain the flag stays set, and the owner
     * is driven toward its next id: through loadNext() in cases 0 to 10, or inline in the default
     * branch. Each branch ends by passing the error and CalendarItemStyle.getInstance2() to
     * kotlin.text.g_2.o.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                // Case 0: InterstitialAdManager. The owner class must match the type, as in
                // onAdLoaded.
                InterstitialAdManager interstitialAdManager = (InterstitialAdManager) owner;
                // This is the owner's live list, not a copy, so the isEmpty checks below see its
                // state as it is before loadNext() runs.
                ArrayList preloadIdList = interstitialAdManager.preloadIdList;
                boolean isEmpty = preloadIdList.isEmpty();
                // Example: with preloadIdList = [] the flag is cleared here. With ["x"] the flag
                // stays true and loadNext() is still called below.
                if (isEmpty) {
                    interstitialAdManager.isLoadingAd = false;
                }
                StringBuilder builder = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId = interstitialAdManager.currentInterstitialId;
                // The log prefix says the adapter name is null because a failed load has no ad to
                // ask. The error appears in the text twice, once through this call and once
                // through the append on the next line.
                StringBuilder message = kotlin.text.g_2.l(builder, adId, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message.append(loadAdError).toString());
                // Logged before loadNext(), so this shows whether ids were left when the failure
                // arrived, not after the next one is taken.
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialAdManager.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Hands control back to the owner after logging, so the logs for this failure come
                // before anything loadNext() prints.
                interstitialAdManager.loadNext();
                // Runs in every branch after the owner has been advanced.
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 1:
                // Case 1: InterstitialAdSecondaryManager, with the same flag rule and its own
                // spelling of the log text.
                InterstitialAdSecondaryManager interstitialAdSecondaryManager = (InterstitialAdSecondaryManager) owner;
                ArrayList preloadIdList2 = interstitialAdSecondaryManager.preloadIdList;
                boolean isEmpty2 = preloadIdList2.isEmpty();
                // An empty list means this failure was for the last id, so the secondary manager
                // stops counting as loading.
                if (isEmpty2) {
                    interstitialAdSecondaryManager.isLoadingAd = false;
                }
                StringBuilder builder2 = new StringBuilder("admob interstitial adapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId2 = interstitialAdSecondaryManager.currentInterstitialId;
                StringBuilder message2 = kotlin.text.g_2.l(builder2, adId2, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message2.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList2.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialAdSecondaryManager.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // The secondary manager moves on to its next id only after its state has been
                // logged.
                interstitialAdSecondaryManager.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 2:
                // Case 2: InterstitialAdTertiaryManager.
                InterstitialAdTertiaryManager interstitialAdTertiaryManager = (InterstitialAdTertiaryManager) owner;
                ArrayList preloadIdList3 = interstitialAdTertiaryManager.preloadIdList;
                boolean isEmpty3 = preloadIdList3.isEmpty();
                // The flag stays set while the tertiary manager still has ids to try.
                if (isEmpty3) {
                    interstitialAdTertiaryManager.isLoadingAd = false;
                }
                StringBuilder builder3 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId3 = interstitialAdTertiaryManager.currentInterstitialId;
                StringBuilder message3 = kotlin.text.g_2.l(builder3, adId3, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message3.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList3.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialAdTertiaryManager.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Advances the tertiary manager after this failure.
                interstitialAdTertiaryManager.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 3:
                // Case 3: InterstitialPreloaderA. Its preloadIdList and currentInterstitialId are
                // handled the same way as the managers' fields.
                InterstitialPreloaderA interstitialPreloaderA = (InterstitialPreloaderA) owner;
                ArrayList preloadIdList4 = interstitialPreloaderA.preloadIdList;
                boolean isEmpty4 = preloadIdList4.isEmpty();
                // Clears the flag only when preloader A has no ids left.
                if (isEmpty4) {
                    interstitialPreloaderA.isLoadingAd = false;
                }
                StringBuilder builder4 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId4 = interstitialPreloaderA.currentInterstitialId;
                StringBuilder message4 = kotlin.text.g_2.l(builder4, adId4, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message4.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList4.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderA.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader A to continue with its next id.
                interstitialPreloaderA.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 4:
                // Case 4: InterstitialPreloaderB.
                InterstitialPreloaderB interstitialPreloaderB = (InterstitialPreloaderB) owner;
                ArrayList preloadIdList5 = interstitialPreloaderB.preloadIdList;
                boolean isEmpty5 = preloadIdList5.isEmpty();
                // Clears the flag only when preloader B has no ids left.
                if (isEmpty5) {
                    interstitialPreloaderB.isLoadingAd = false;
                }
                StringBuilder builder5 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId5 = interstitialPreloaderB.currentInterstitialId;
                StringBuilder message5 = kotlin.text.g_2.l(builder5, adId5, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message5.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList5.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderB.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader B to continue with its next id.
                interstitialPreloaderB.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 5:
                // Case 5: InterstitialPreloaderC.
                InterstitialPreloaderC interstitialPreloaderC = (InterstitialPreloaderC) owner;
                ArrayList preloadIdList6 = interstitialPreloaderC.preloadIdList;
                boolean isEmpty6 = preloadIdList6.isEmpty();
                // Clears the flag only when preloader C has no ids left.
                if (isEmpty6) {
                    interstitialPreloaderC.isLoadingAd = false;
                }
                StringBuilder builder6 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId6 = interstitialPreloaderC.currentInterstitialId;
                StringBuilder message6 = kotlin.text.g_2.l(builder6, adId6, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message6.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList6.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderC.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader C to continue with its next id.
                interstitialPreloaderC.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 6:
                // Case 6: InterstitialPreloaderD.
                InterstitialPreloaderD interstitialPreloaderD = (InterstitialPreloaderD) owner;
                ArrayList preloadIdList7 = interstitialPreloaderD.preloadIdList;
                boolean isEmpty7 = preloadIdList7.isEmpty();
                // Clears the flag only when preloader D has no ids left.
                if (isEmpty7) {
                    interstitialPreloaderD.isLoadingAd = false;
                }
                StringBuilder builder7 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId7 = interstitialPreloaderD.currentInterstitialId;
                StringBuilder message7 = kotlin.text.g_2.l(builder7, adId7, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message7.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList7.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderD.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader D to continue with its next id.
                interstitialPreloaderD.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 7:
                // Case 7: InterstitialPreloaderE.
                InterstitialPreloaderE interstitialPreloaderE = (InterstitialPreloaderE) owner;
                ArrayList preloadIdList8 = interstitialPreloaderE.preloadIdList;
                boolean isEmpty8 = preloadIdList8.isEmpty();
                // Clears the flag only when preloader E has no ids left.
                if (isEmpty8) {
                    interstitialPreloaderE.isLoadingAd = false;
                }
                StringBuilder builder8 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId8 = interstitialPreloaderE.currentInterstitialId;
                StringBuilder message8 = kotlin.text.g_2.l(builder8, adId8, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message8.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList8.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderE.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader E to continue with its next id.
                interstitialPreloaderE.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 8:
                // Case 8: InterstitialPreloaderF.
                InterstitialPreloaderF interstitialPreloaderF = (InterstitialPreloaderF) owner;
                ArrayList preloadIdList9 = interstitialPreloaderF.preloadIdList;
                boolean isEmpty9 = preloadIdList9.isEmpty();
                // Clears the flag only when preloader F has no ids left.
                if (isEmpty9) {
                    interstitialPreloaderF.isLoadingAd = false;
                }
                StringBuilder builder9 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId9 = interstitialPreloaderF.currentInterstitialId;
                StringBuilder message9 = kotlin.text.g_2.l(builder9, adId9, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message9.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList9.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderF.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader F to continue with its next id.
                interstitialPreloaderF.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 9:
                // Case 9: InterstitialPreloaderG.
                InterstitialPreloaderG interstitialPreloaderG = (InterstitialPreloaderG) owner;
                ArrayList preloadIdList10 = interstitialPreloaderG.preloadIdList;
                boolean isEmpty10 = preloadIdList10.isEmpty();
                // Clears the flag only when preloader G has no ids left.
                if (isEmpty10) {
                    interstitialPreloaderG.isLoadingAd = false;
                }
                StringBuilder builder10 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId10 = interstitialPreloaderG.currentInterstitialId;
                StringBuilder message10 = kotlin.text.g_2.l(builder10, adId10, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message10.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList10.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderG.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader G to continue with its next id.
                interstitialPreloaderG.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            case 10:
                // Case 10: InterstitialPreloaderH.
                InterstitialPreloaderH interstitialPreloaderH = (InterstitialPreloaderH) owner;
                ArrayList preloadIdList11 = interstitialPreloaderH.preloadIdList;
                boolean isEmpty11 = preloadIdList11.isEmpty();
                // Clears the flag only when preloader H has no ids left.
                if (isEmpty11) {
                    interstitialPreloaderH.isLoadingAd = false;
                }
                StringBuilder builder11 = new StringBuilder("admob interstitialadapter onAdFailedToLoad getMediationAdapterClassName = null , id=");
                String adId11 = interstitialPreloaderH.currentInterstitialId;
                StringBuilder message11 = kotlin.text.g_2.l(builder11, adId11, ",error = ", loadAdError, "onAdFailedToLoad, loadAdError = ");
                Log.i("InterstitialAd", message11.append(loadAdError).toString());
                Log.i("InterstitialAd", "onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList11.isEmpty());
                Log.i("InterstitialAd", "onAdFailedToLoad, isLoadingAd = " + interstitialPreloaderH.isLoadingAd);
                com.facebook.appevents.g_2.k("admob interstitial onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // Asks preloader H to continue with its next id.
                interstitialPreloaderH.loadNext();
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
            default:
                // Default: InterstitialOpenAdManager. Instead of calling a loadNext method on the
                // owner, this branch walks the owner's id list itself and reuses this callback for
                // the next request.
                InterstitialOpenAdManager interstitialOpenAdManager = (InterstitialOpenAdManager) owner;
                ArrayList preloadIdList12 = interstitialOpenAdManager.preloadIdList;
                boolean isEmpty12 = preloadIdList12.isEmpty();
                // Example: after the ids ["b", "c"] have both been tried and have both failed, the
                // list is empty, so the flag is cleared here and the branch below sends
                // notifyOpenAdLoaded(false).
                if (isEmpty12) {
                    interstitialOpenAdManager.isLoadingAd = false;
                }
                com.facebook.appevents.g_2.k("InterstitialOpenAd onAdFailedToLoad, loadAdError = " + loadAdError);
                com.facebook.appevents.g_2.k("InterstitialOpenAd onAdFailedToLoad, preloadIdList.isEmpty() = " + preloadIdList12.isEmpty());
                com.facebook.appevents.g_2.k("InterstitialOpenAd onAdFailedToLoad, isLoadingAd = " + interstitialOpenAdManager.isLoadingAd);
                com.facebook.appevents.g_2.k("InterstitialOpenAd onAdFailedToLoad isTimeOut=false,loadAdError=" + loadAdError.toString());
                // The same field as preloadIdList12, read again; both names refer to one list.
                ArrayList remainingIds = interstitialOpenAdManager.preloadIdList;
                com.facebook.appevents.g_2.k("InterstitialOpenAd loadNext, preloadIdList.isEmpty() = " + remainingIds.isEmpty());
                // No ids left: the open-ad load has failed for good, and AdCenterManager is told
                // false, matching the true sent on success.
                if (remainingIds.isEmpty()) {
                    AdCenterManager.getInstance().notifyOpenAdLoaded(false);
                } else {
                    try {
                        // remove(0) takes ids in list order and shrinks the list by one. Example:
                        // ["b", "c"] sets currentInterstitialId to "b" and leaves ["c"]. A later
                        // failure takes "c", and the one after that finds the list empty.
                        interstitialOpenAdManager.currentInterstitialId = (String) remainingIds.remove(0);
                        com.facebook.appevents.g_2.k("InterstitialOpenAd start load currentInterstitialId=" + interstitialOpenAdManager.currentInterstitialId);
                        // Passing this as the load callback means the retry's result comes back to
                        // this same instance with the same type, so success or failure is handled
                        // by the default branches again. The application object is taken from
                        // AdCenterManager rather than from the owner.
                        InterstitialAd.load(AdCenterManager.getInstance().app, interstitialOpenAdManager.currentInterstitialId, com.google.android.gms.ads.internal.client.a_2.e(), this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        com.facebook.appevents.g_2.k("InterstitialOpenAd  error = " + e.getLocalizedMessage());
                    }
                }
                // Runs after either outcome, whether the list was empty or a retry was started, as
                // in the numbered branches.
                kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                return;
        }
    }
}
