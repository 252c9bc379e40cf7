/*
 * Reacts to AdMob native ad events on behalf of a NativeAdLoader, choosing behaviour by mode. Mode
 * 0 runs the full flow, and every other value shares a shorter default path. Success marks the
 * loader SUCCESS and failure marks it FAILURE in both paths. Only mode 0 goes further on failure:
 * it tries a fallback load, logs the error, ends the load and deals with the timeout flag.
 */
package app.rewarded;

import android.text.TextUtils;

import ads.center.AdCenterManager;
import calendar.item.CalendarItemStyle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.vt.lib.adcenter.admob.NativeAdLoader;
import com.vt.lib.adcenter.utils.AdConstants;

public final class NativeAdEventListener extends AdListener {
    /**
     * Selects the branch in each callback. Only 0 is special-cased, and any other value takes the
     * default branch.
     */
    public final int mode;
    public final NativeAdLoader loader;

    public NativeAdEventListener(NativeAdLoader loader, int mode) {
        this.mode = mode;
        this.loader = loader;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        switch (mode) {
            case 0:
                super.onAdClicked();
                CalendarItemStyle.getInstance2().getClass();
                return;
            default:
                super.onAdClicked();
                // The default branch wraps the lookup in a try block, so any exception is
                // swallowed and the callback returns quietly.
                try {
                    CalendarItemStyle.getInstance2().getClass();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (mode) {
            case 0:
                NativeAdLoader.setNativeAdLoadState(this.loader, AdConstants.NativeAdLoadState.FAILURE);
                // The loader's second ad id is tried first. The request goes to AdCenterManager's
                // next native ad for the same placement, container and view callback only when
                // that id is empty or null.
                if (!TextUtils.isEmpty(NativeAdLoader.getNativeAdIdTwo(this.loader))) {
                    this.loader.loadNativeAdTwo();
                } else {
                    AdCenterManager.getInstance().loadNextNativeAd(this.loader.placement(), this.loader.getAdContainer(), this.loader.getAdViewCallback());
                }
                com.facebook.appevents.g_2.k("admob native adapter onAdFailedToLoad getMediationAdapterClassName = null , id=" + NativeAdLoader.getNativeAdIdOne(this.loader) + ",error = " + loadAdError.toString());
                com.facebook.appevents.g_2.k("admob native onAdFailedToLoad isTimeOut=" + NativeAdLoader.getIsTimeOut(this.loader) + ",loadAdError=" + loadAdError.toString());
                // The load is marked finished before the timeout check, so it ends whether or not
                // the error is reported.
                NativeAdLoader.markLoadFinish(this.loader);
                // If the timeout flag was set, it is reset and the error goes no further. Only a
                // failure that arrives within time reaches kotlin.text.g_2.o along with the error.
                if (NativeAdLoader.getIsTimeOut(this.loader)) {
                    NativeAdLoader.resetTimeOut(this.loader);
                    return;
                } else {
                    kotlin.text.g_2.o(loadAdError, CalendarItemStyle.getInstance2());
                    return;
                }
            default:
                // Other modes only record the failure. There is no fallback load, no logging and
                // no timeout handling.
                NativeAdLoader.setNativeAdLoadState(this.loader, AdConstants.NativeAdLoadState.FAILURE);
                try {
                    CalendarItemStyle.getInstance2();
                    loadAdError.getCode();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        switch (mode) {
            case 0:
                NativeAdLoader.setNativeAdLoadState(this.loader, AdConstants.NativeAdLoadState.SUCCESS);
                CalendarItemStyle.getInstance2().getClass();
                return;
            default:
                NativeAdLoader.setNativeAdLoadState(this.loader, AdConstants.NativeAdLoadState.SUCCESS);
                try {
                    CalendarItemStyle.getInstance2().getClass();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
