package sync;

/** Work run while the event store's guard is held. */
public interface GuardedSection {
    /**
     * Returns what the store gives back, while the guard is held.
     */
    Object storeEvent();
}
