/*
 * Immutable record of one persisted Firebase installation: its id, registration status, auth and
 * refresh tokens with their lifetime and creation time, and an error text.
 */
package persistence;

import com.google.firebase.installations.local.PersistedInstallation;

/** One persisted installation: its id, registration status and tokens. */
public final class InstallationEntry {
    public final String fid;
    public final PersistedInstallation.RegistrationStatus status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    /**
     * Copies each argument into the field of the same name with no checks, so null strings are
     * kept as given.
     */
    public InstallationEntry(String fid, PersistedInstallation.RegistrationStatus status, String authToken,
            String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
