// Stand-in for the Facebook SDK: AttributionIdentifiers, the device's advertising identifiers.
package com.facebook.internal;

import android.content.Context;

public class AttributionIdentifiers {
    private boolean isTrackingLimited;

    /**
     * The SDK reads them from Google Play services' advertising id or the Facebook app's attribution provider;
     * neither exists here, so there are none (null).
     */
    public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
        return null;
    }

    public boolean isTrackingLimited() {
        return isTrackingLimited;
    }
}
