package eventstore;

import events.TransportEvent;
import transport.EventTarget;

/** An event read back from the store, with its row id and destination. */
public final class StoredEvent {
    /**
     * The event's row id in the store, which identifies it when it is read back.
     */
    public final long id;
    public final EventTarget target;
    public final TransportEvent event;

    public StoredEvent(long id, EventTarget target, TransportEvent event) {
        this.id = id;
        this.target = target;
        this.event = event;
    }
}
