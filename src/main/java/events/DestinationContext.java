package events;

import com.google.android.datatransport.Priority;

/** Where an event is sent: back end, priority and extras. */
public final class DestinationContext {
    public final String backendName;
    public final Priority priority;
    /**
     * extras is held as given, not copied, so changing the array changes this context.
     */
    public final byte[] extras;

    public DestinationContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
