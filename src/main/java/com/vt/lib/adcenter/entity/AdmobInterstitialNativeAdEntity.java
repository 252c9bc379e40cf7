package com.vt.lib.adcenter.entity;

/**
 * An AdMob native ad shown full screen as a rewarded source.
 */
public class AdmobInterstitialNativeAdEntity extends AdEntity {
}
