package app.rollout.encoder;

/** An identifier in a report: its value. */
public final class Identifier extends IdentifierData {
    public final String value;

    /**
     * The value is stored as given, with no null check.
     */
    public Identifier(String value) {
        this.value = value;
    }
}
