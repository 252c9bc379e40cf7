// Stand-in for AppLovin MAX: the privacy flags (the SDK also takes a Context; the app passes the flag only).
package com.applovin.sdk;

public class AppLovinPrivacySettings {
    // Nothing here sends data to ad networks, so the flags have nothing to govern.
    public static void setHasUserConsent(boolean hasUserConsent) {
    }

    public static void setDoNotSell(boolean doNotSell) {
    }
}
