package events;

/** An event's destination, named by its back end. */
public final class EventContext {
    /**
     * The back end's name alone identifies the destination.
     */
    public final String backendName;

    public EventContext(String backendName) {
        this.backendName = backendName;
    }
}
