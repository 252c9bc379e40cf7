// Stand-in for Google Mobile Ads (AdMob): an interstitial ad; it has no creative, and a show only runs its callbacks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Objects;

public final class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
    };
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        // As in the SDK, a load without a context throws at once.
        Objects.requireNonNull(context, "Context cannot be null.");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.failLoads) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    /** Runs the show callbacks in the SDK's order; an ad shows once. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            // 1 is the SDK's ERROR_CODE_AD_REUSED
            main.post(() -> fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        main.post(() -> fullScreenContentCallback.onAdShowedFullScreenContent());
        main.post(() -> fullScreenContentCallback.onAdImpression());
        main.post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
    }
}
