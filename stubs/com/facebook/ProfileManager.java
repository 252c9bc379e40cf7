// Stand-in for the Facebook SDK: ProfileManager, which holds the current user's profile.
package com.facebook;

public final class ProfileManager {
    private static ProfileManager instance;

    private Profile currentProfile;

    private ProfileManager() {
    }

    public static synchronized ProfileManager getInstance() {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public Profile getCurrentProfile() {
        return currentProfile;
    }

    /** The SDK also caches the profile in its preferences and broadcasts the change; here it is only kept. */
    public void setCurrentProfile(Profile currentProfile) {
        this.currentProfile = currentProfile;
    }
}
