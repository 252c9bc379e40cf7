package persistence;

import events.DestinationContext;
import events.TransportEvent;

/** An event read back from the store, with its row id and destination. */
public final class StoredEvent {
    /**
     * The store's row id for this event; context is its destination.
     */
    public final long id;
    public final DestinationContext context;
    public final TransportEvent event;

    public StoredEvent(long id, DestinationContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
