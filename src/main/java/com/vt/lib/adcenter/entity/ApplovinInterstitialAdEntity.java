package com.vt.lib.adcenter.entity;

/**
 * An AppLovin MAX interstitial ad used as a rewarded source.
 */
public class ApplovinInterstitialAdEntity extends AdEntity {
}
