package events;

/** An event waiting to be stored. */
public final class PendingEvent {
}
