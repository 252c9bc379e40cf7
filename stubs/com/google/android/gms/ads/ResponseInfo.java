// Stand-in for Google Mobile Ads (AdMob): a loaded ad's response info (no mediation here).
package com.google.android.gms.ads;

public final class ResponseInfo {
    /** No mediation adapter served the ad. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
