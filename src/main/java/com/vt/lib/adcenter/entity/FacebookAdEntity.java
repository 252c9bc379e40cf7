package com.vt.lib.adcenter.entity;

/**
 * A Facebook ad source; no back end loads it.
 */
public class FacebookAdEntity extends AdEntity {
}
