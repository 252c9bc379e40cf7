// Stand-in for Google Mobile Ads (AdMob): the SDK entry point; a test sets failLoads to make every ad load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** When true, every ad load is answered with onAdFailedToLoad (code 3, "No fill."). */
    public static boolean failLoads = false;

    private MobileAds() {
    }

    /** Answers on the main looper; there are no mediation adapters to report. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
