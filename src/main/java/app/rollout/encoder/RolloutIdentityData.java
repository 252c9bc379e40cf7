package app.rollout.encoder;

/** Which rollout and variant a value comes from. */
public abstract class RolloutIdentityData {
}
