package eventbus;

/** Receives events. */
public interface EventSink {
    /**
     * Called once for each event handed to this sink.
     */
    void deliver(Event event);
}
