package com.vt.lib.adcenter.entity;

/**
 * An AppLovin MAX rewarded ad.
 */
public class ApplovinRewardedAdEntity extends AdEntity {
}
