/*
 * Callback that receives a native ad once it has loaded.
 */
package app.rewarded;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}
