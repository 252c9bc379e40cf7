package app.rollout.encoder;

/** Which rollout and variant a value comes from: their ids. */
public final class RolloutIdentity extends RolloutIdentityData {
    public final String rolloutId;
    public final String variantId;

    /**
     * Both ids are stored as given, with no null check.
     */
    public RolloutIdentity(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
