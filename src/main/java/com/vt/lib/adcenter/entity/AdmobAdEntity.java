package com.vt.lib.adcenter.entity;

/**
 * An AdMob rewarded ad.
 */
public class AdmobAdEntity extends AdEntity {
}
