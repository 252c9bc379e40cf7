package adcontainers;

import com.google.android.gms.ads.nativead.NativeAd;

/** A native-ad container that CompositeHandler's default kind fills: it caches the ad when aheadLoad, else binds it. */
public abstract class SettingBinding {
    /**
     * Read by CompositeHandler: true caches the ad instead of binding it.
     */
    public boolean aheadLoad;

    public abstract void bindAd(NativeAd nativeAd);
}
