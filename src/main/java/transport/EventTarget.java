package transport;

import com.google.android.datatransport.Priority;

/** Where events go, with the priority they are sent at. */
public final class EventTarget {
    public final Priority priority;

    public EventTarget(Priority priority) {
        this.priority = priority;
    }

    /**
     * Returns a new target and leaves this one's priority as it was.
     */
    public EventTarget withPriority(Priority priority) {
        return new EventTarget(priority);
    }
}
