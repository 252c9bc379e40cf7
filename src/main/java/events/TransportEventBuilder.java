/*
 * Mutable fields of an event, set directly or through chained addMetadata, then handed to
 * TransportEvent by build.
 */
package events;

import java.util.HashMap;
import java.util.Map;

/** Builds a TransportEvent. */
public final class TransportEventBuilder {
    public String transportName;
    public long eventMillis;
    public long uptimeMillis;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClear;
    public byte[] experimentIdsEncrypted;
    /**
     * Starts as an empty map, so addMetadata and toBuilder's copy never meet null.
     */
    public Map<String, String> metadata = new HashMap<>();

    public TransportEventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Each call makes a new event, but every one shares this builder's metadata map.
     */
    public TransportEvent build() {
        return new TransportEvent(this);
    }
}
