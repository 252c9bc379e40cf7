// Stand-in for the Facebook SDK: ExceptionAnalyzer, which turns off the SDK features a crash came from.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    private ExceptionAnalyzer() {
    }

    /**
     * The SDK analyses a crash only after enable(), which it calls when its server's gatekeeper turns the feature
     * on; there is no Facebook server here, so it is never enabled and nothing is analysed.
     */
    public static void execute(Throwable e) {
    }
}
