package app.queue;

/** The concrete Encoders type. */
public final class EncodersImpl extends Encoders {
}
