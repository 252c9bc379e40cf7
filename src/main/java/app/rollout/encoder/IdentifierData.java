package app.rollout.encoder;

/** An identifier in a report. */
public abstract class IdentifierData {
}
