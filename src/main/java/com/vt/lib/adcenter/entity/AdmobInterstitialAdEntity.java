package com.vt.lib.adcenter.entity;

/**
 * An AdMob rewarded interstitial ad.
 */
public class AdmobInterstitialAdEntity extends AdEntity {
}
