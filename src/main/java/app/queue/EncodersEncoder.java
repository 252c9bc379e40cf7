package app.queue;

/** The encoder registered for Encoders and EncodersImpl. */
public final class EncodersEncoder {
    /**
     * The single shared instance. The class holds no state of its own.
     */
    public static final EncodersEncoder INSTANCE = new EncodersEncoder();
}
