package com.vt.lib.adcenter.entity;

/**
 * An AdMob interstitial ad used as a rewarded source.
 */
public class AdmobNormalInterstitialAdEntity extends AdEntity {
}
