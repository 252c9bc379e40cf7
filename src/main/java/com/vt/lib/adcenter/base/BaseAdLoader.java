package com.vt.lib.adcenter.base;

import android.widget.LinearLayout;

import ads.center.BannerListener;

/**
 * One source of a native/banner placement: the placement key it serves, the ad height in px, and
 * the container and listener of the current load.
 */
public class BaseAdLoader {
    private String type;
    private int height;
    private LinearLayout adContainer;
    private BannerListener adViewCallback;

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The placement key is stored in the type field.
     */
    public String placement() {
        return type;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * In px; it is 0 until setHeight is called.
     */
    public int getHeight() {
        return height;
    }

    public void setAdContainer(LinearLayout adContainer) {
        this.adContainer = adContainer;
    }

    public LinearLayout getAdContainer() {
        return adContainer;
    }

    public void setAdViewCallback(BannerListener adViewCallback) {
        this.adViewCallback = adViewCallback;
    }

    /**
     * Null until set. On a timeout it is passed on to the next source together with the container.
     */
    public BannerListener getAdViewCallback() {
        return adViewCallback;
    }
}
