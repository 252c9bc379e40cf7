// Stand-in for the Facebook SDK: FetchedAppSettingsManager, which fetches the app's settings from Facebook's server.
package com.facebook.internal;

public final class FetchedAppSettingsManager {
    private FetchedAppSettingsManager() {
    }

    /** There is no Facebook server here (and no application id), so no settings are ever fetched: null. */
    public static FetchedAppSettings queryAppSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
