// Stand-in for AppLovin MAX: the SDK entry class, here holding only the test switch `failLoads`.
package com.applovin.sdk;

public final class AppLovinSdk {
    // When true, every MAX load (interstitial, rewarded, ad view, native) fails with 204 "No fill".
    public static boolean failLoads;

    private AppLovinSdk() {
    }
}
