// Stand-in for the Facebook SDK: FeatureManager, which turns SDK features on and off by gatekeeper.
package com.facebook.internal;

public final class FeatureManager {
    private FeatureManager() {
    }

    /** With no gatekeepers fetched (no Facebook server), a feature has its default status (the SDK's defaults). */
    public static boolean isEnabled(Feature feature) {
        return feature.defaultStatus;
    }

    public enum Feature {
        ModelRequest(true);

        final boolean defaultStatus;

        Feature(boolean defaultStatus) {
            this.defaultStatus = defaultStatus;
        }
    }
}
