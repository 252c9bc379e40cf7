package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

/**
 * The ad center's request and message helpers, which R8 moved into this package.
 */
public final class a_2 {
    private a_2() {
    }

    public static AdRequest e() {
        // A plain request with no extras or targeting.
        return new AdRequest.Builder().build();
    }

    public static StringBuilder r(String a, String b, String c) {
        // Appends a, b and c in that order and returns the builder for further appends.
        return new StringBuilder(a).append(b).append(c);
    }
}
