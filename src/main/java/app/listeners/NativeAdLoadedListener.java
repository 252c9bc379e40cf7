package app.listeners;

import app.nativeads.NativeAdHolder;

/** Receives the native ad loaded for a holder; kind tells the caller's role. */
public final class NativeAdLoadedListener {
    public final NativeAdHolder holder;
    public final int kind;

    public NativeAdLoadedListener(NativeAdHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
