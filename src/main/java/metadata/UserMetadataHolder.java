package metadata;

/** A session's user metadata: its store and the reference to the user id. */
public final class UserMetadataHolder {
    /**
     * Both fields are untyped and stay null until something assigns them.
     */
    public Object store;
    public Object userIdReference;
}
