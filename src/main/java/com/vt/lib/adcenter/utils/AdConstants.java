package com.vt.lib.adcenter.utils;

public final class AdConstants {
    /**
     * The load state of a native ad loader.
     */
    public enum NativeAdLoadState {
        DEFAULT,
        LOADING,
        SUCCESS,
        /**
         * FAILURE is kept apart from DEFAULT, so a failed load can be told from one that never
         * started.
         */
        FAILURE
    }
}
