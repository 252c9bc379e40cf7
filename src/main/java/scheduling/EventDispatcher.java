package scheduling;

import events.DestinationContext;

/** Stores events and schedules their upload. */
public final class EventDispatcher {
    public Object eventStore;
    public WorkScheduler workScheduler;

    /** Schedules an upload for a destination. */
    public interface WorkScheduler {
        /**
         * Schedules one upload for the destination; attempt and force come from the caller.
         */
        void schedule(DestinationContext destination, int attempt, boolean force);
    }
}
