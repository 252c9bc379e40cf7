package eventstore;

import sync.GuardedSection;

/** The event store's guard: runs a section while holding it. */
public interface LocalEventStore {
    /**
     * Runs section while holding the guard and returns what the section returns.
     */
    Object runGuarded(GuardedSection section);
}
