package app.rollout.encoder;

/** One rollout-assigned parameter of a report. */
public abstract class RolloutVariantData {
}
