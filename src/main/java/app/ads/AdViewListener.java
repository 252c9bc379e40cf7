/*
 * Handles AppLovin MAX ad view events in one of two modes. Mode 0 treats the callback as a
 * HowItWorkBinding whose target is an ApplovinBannerAd, and any other mode treats that target as
 * an ApplovinMrecAd. Load results do work in both modes. For every other event, mode 0 returns at
 * once and other modes pass the ad to a matching private notify method. A failed load passes the
 * error text to g_2.k and asks AdCenterManager for the next native ad on the target's adUnitId.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;

import ads.center.AdCenterManager;

import app.compat.bridge.HowItWorkBinding;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AdViewListener implements MaxAdViewAdListener {
    /**
     * Set once in the constructor and never changed. 0 picks the banner branch in every switch,
     * and every other value picks the MREC branch.
     */
    public final int mode;
    /**
     * Must be a HowItWorkBinding at runtime. Both load callbacks cast it and read its target, so
     * any other type makes them throw ClassCastException.
     */
    public final Runnable callback;

    public AdViewListener(Runnable runnableAction, int mode) {
        this.mode = mode;
        this.callback = runnableAction;
    }

    private final void notifyReadyStub(MaxAd maxAd) {
    }

    private final void notifyRefreshStub(MaxAd maxAd) {
    }

    private final void notifyDismissStub(MaxAd maxAd) {
    }

    private final void notifyRevealStub(MaxAd maxAd) {
    }

    private final void notifyVisibleStub(MaxAd maxAd) {
    }

    private final void notifyHiddenStub(MaxAd maxAd) {
    }

    private final void notifyLoadFailedStub(MaxAd maxAd, MaxError maxError) {
    }

    private final void notifyDisplayFailedStub(MaxAd maxAd, MaxError maxError) {
    }

    private final void notifyExpandedStub(MaxAd maxAd) {
    }

    private final void notifyDisplayedStub(MaxAd maxAd) {
    }

    private final void notifyCollapsedStub(MaxAd maxAd) {
    }

    private final void notifyClickedStub(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        switch (this.mode) {
            case 0:
                break;
            default:
                notifyClickedStub(maxAd);
                break;
        }
    }

    @Override
    public final void onAdCollapsed(MaxAd maxAd) {
        switch (this.mode) {
            case 0:
                break;
            default:
                notifyCollapsedStub(maxAd);
                break;
        }
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        switch (this.mode) {
            case 0:
                break;
            default:
                notifyDisplayFailedStub(maxAd, maxError);
                break;
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        switch (this.mode) {
            case 0:
                break;
            default:
                notifyDisplayedStub(maxAd);
                break;
        }
    }

    @Override
    public final void onAdExpanded(MaxAd maxAd) {
        switch (this.mode) {
            case 0:
                break;
            default:
                notifyExpandedStub(maxAd);
                break;
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        switch (this.mode) {
            case 0:
                break;
            default:
                notifyHiddenStub(maxAd);
                break;
        }
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError error) {
        switch (this.mode) {
            case 0:
                // Code and message are read from the SDK error before the target is cast, so they
                // are ready for the text passed on the next lines.
                int code = error.getCode();
                String message = error.getMessage();
                ApplovinBannerAd applovinBannerAd = (ApplovinBannerAd) ((HowItWorkBinding) this.callback).target;
                applovinBannerAd.getClass();
                // On this path isTimeOut is always written as the constant false.
                com.facebook.appevents.g_2.k("ApplovinBannersAd  loadAheadBannerAd  onAdFailedToLoad loadAdError  code=" + code + ", msg = " + message + ",isTimeOut=false");
                com.facebook.appevents.g_2.k("ApplovinBannersAd adapter onAdLoadFailed id=" + applovinBannerAd.adId + ",error = " + error.toString());
                // The request uses the failed target's own adUnitId, not the str argument of this
                // callback. The two extra arguments are passed as null.
                AdCenterManager.getInstance().loadNextNativeAd(applovinBannerAd.adUnitId, null, null);
                applovinBannerAd.getClass();
                applovinBannerAd.getClass();
                break;
            default:
                // Every mode other than 0 needs the binding's target to be an ApplovinMrecAd, or
                // this cast throws before anything is recorded.
                ApplovinMrecAd applovinMrecAd = (ApplovinMrecAd) ((HowItWorkBinding) this.callback).target;
                com.facebook.appevents.g_2.k("ApplovinMRECAd adapter onNativeAdLoadFailed id=" + applovinMrecAd.adId + ",error = " + error.toString());
                com.facebook.appevents.g_2.k("ApplovinMRECAd  loadAheadMRECAd  onAdFailedToLoad loadAdError  code=" + error.getCode() + ", msg = " + error.getMessage());
                AdCenterManager.getInstance().loadNextNativeAd(applovinMrecAd.adUnitId, null, null);
                applovinMrecAd.getClass();
                applovinMrecAd.getClass();
                break;
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        switch (this.mode) {
            case 0:
                ApplovinBannerAd applovinBannerAd = (ApplovinBannerAd) ((HowItWorkBinding) this.callback).target;
                String networkName = maxAd.getNetworkName();
                // TextUtils.isEmpty is true for both null and a zero-length name. For example, an
                // empty network name produces "getNetworkName = null , id = " followed by adId,
                // the same text as a missing name.
                if (!TextUtils.isEmpty(networkName)) {
                    kotlin.text.g_2.r(com.google.android.gms.ads.internal.client.a_2.r("ApplovinBannersAd adapter onAdLoaded getNetworkName = ", networkName, ", id = "), applovinBannerAd.adId);
                } else {
                    kotlin.text.g_2.r(new StringBuilder("ApplovinBannersAd adapter onAdLoaded getNetworkName = null , id = "), applovinBannerAd.adId);
                }
                com.facebook.appevents.g_2.k("ApplovinBannersAd  loadAheadBannerAd  onAdLoaded");
                applovinBannerAd.getClass();
                applovinBannerAd.getClass();
                break;
            default:
                ApplovinMrecAd applovinMrecAd = (ApplovinMrecAd) ((HowItWorkBinding) this.callback).target;
                // The network-name step is wrapped so that an exception only prints a stack trace.
                // The text after it and the visibility step below still run.
                try {
                    String networkName2 = maxAd.getNetworkName();
                    if (!TextUtils.isEmpty(networkName2)) {
                        com.facebook.appevents.g_2.k("ApplovinMRECAd adapter onAdLoaded getNetworkName = " + networkName2 + ", id = " + applovinMrecAd.adId);
                    } else {
                        com.facebook.appevents.g_2.k("ApplovinMRECAd adapter onAdLoaded getNetworkName = null , id = " + applovinMrecAd.adId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                kotlin.text.g_2.r(new StringBuilder("ApplovinMRECAd  loadAheadMRECAd  onAdLoaded  adId = "), applovinMrecAd.adId);
                // Exceptions from this block are discarded, so making the ad view visible can
                // never throw back into the SDK callback.
                try {
                    applovinMrecAd.getClass();
                    applovinMrecAd.getClass();
                    // Only the MREC branch shows the view. setVisibility(0) is View.VISIBLE, and a
                    // null adView is skipped.
                    View view = applovinMrecAd.adView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
