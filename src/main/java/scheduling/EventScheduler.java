package scheduling;

import java.util.logging.Logger;

/** Schedules events: its back ends by name and the guard it stores events under. */
public final class EventScheduler {
    /**
     * Static, so every scheduler instance logs under this class's name.
     */
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());
    public BackendRegistry backendRegistry;
    public Object guard;

    /** The transport back ends by name; null for a name not registered. */
    public interface BackendRegistry {
        /**
         * Callers must check for null before using the back end.
         */
        Object get(String backendName);
    }
}
