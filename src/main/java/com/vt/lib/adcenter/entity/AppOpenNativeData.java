package com.vt.lib.adcenter.entity;

/**
 * The app's logo and name, shown beside the app-open native ad.
 */
public class AppOpenNativeData {
    /**
     * logo holds an int resource id; it stays 0 until setLogo is called.
     */
    public int logo;
    public String appName;

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
