package backends;

import events.PendingEvent;

/** A transport back end; decorate adds its own fields to an event before it is stored. */
public interface DefaultEventBackend {
    /**
     * The returned event, not the argument, is the one to store.
     */
    PendingEvent decorate(PendingEvent event);
}
