package listener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.vt.lib.adcenter.admob.AppopenNativeAdLoader;
import com.vt.lib.adcenter.admob.NativeAdLoader;

/**
 * Hands a loaded AdMob native ad to its loader: kind 4 an AppopenNativeAdLoader, any other kind a
 * NativeAdLoader (its second ad id).
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Object loader;
    public final int kind;

    public NativeAdLoadedListener(Object loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (kind) {
            case 4:
                AppopenNativeAdLoader.handleAdLoaded((AppopenNativeAdLoader) loader, nativeAd);
                return;
            default:
                NativeAdLoader.handleAdLoaded((NativeAdLoader) loader, nativeAd);
                return;
        }
    }
}
