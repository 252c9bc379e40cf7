package app.rollout.encoder;

/** One rollout-assigned parameter of a report: its rollout, key, value and template version. */
public final class RolloutVariant extends RolloutVariantData {
    public final RolloutIdentity rolloutIdentity;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * Every field is final, so a variant is fixed once built. The identity is kept by reference,
     * not copied.
     */
    public RolloutVariant(RolloutIdentity rolloutIdentity, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutIdentity = rolloutIdentity;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
}
