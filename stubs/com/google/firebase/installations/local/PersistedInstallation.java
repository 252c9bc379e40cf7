// Stand-in for Firebase Installations: only the registration status enum of a persisted installation, which the merged installation-file code reads by ordinal.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR,
    }
}
