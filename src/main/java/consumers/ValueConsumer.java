package consumers;

/** Takes a value. */
public interface ValueConsumer {
    /**
     * The value is an untyped Object, so implementations check and cast it themselves.
     */
    void accept(Object value);
}
