/*
 * Reports the result of a native ad load: either the loaded NativeAd or a failure.
 */
package app.rewarded;

import com.google.android.gms.ads.nativead.NativeAd;

public interface AppopenNativeLoadCallback {
    void onAdFailed();

    void onNativeAdLoaded(NativeAd nativeAd);
}
