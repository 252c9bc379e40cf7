package app.queue;

import java.util.HashMap;
import java.util.Map;

/** Parameters collected for one queue; read and written under the entry's lock. */
public final class QueueEntry {
    /**
     * HashMap is not synchronized, so every access must hold the entry's lock.
     */
    public final Map<String, Object> params = new HashMap<>();
}
