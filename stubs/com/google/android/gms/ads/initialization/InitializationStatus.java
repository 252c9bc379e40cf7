// Stand-in for Google Mobile Ads (AdMob): the status MobileAds.initialize answers with.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
