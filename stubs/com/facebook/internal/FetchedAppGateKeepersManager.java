// Stand-in for the Facebook SDK: FetchedAppGateKeepersManager, the app's gatekeepers from Facebook's server.
package com.facebook.internal;

public final class FetchedAppGateKeepersManager {
    private FetchedAppGateKeepersManager() {
    }

    /** No gatekeepers are fetched here (no Facebook server), so each key has the caller's default. */
    public static boolean getGateKeeperForKey(String name, String applicationId, boolean defaultValue) {
        return defaultValue;
    }
}
