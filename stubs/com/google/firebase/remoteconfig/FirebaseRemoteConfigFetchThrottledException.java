// Stand-in for Firebase Remote Config: a fetch refused because fetches are throttled until the time given.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    /**
     * The end time is dropped; Firebase keeps it for getThrottleEndTimeMillis().
     */
    public FirebaseRemoteConfigFetchThrottledException(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
    }
}
