/*
 * Holds an event's fields, copied once from a TransportEventBuilder into final fields. toBuilder
 * turns an event back into a builder, so a changed event can be built without touching this one's
 * metadata.
 */
package events;

import java.util.HashMap;
import java.util.Map;

/** An event to send: name, times, payload, codes and metadata. */
public final class TransportEvent {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EncodedPayload payload;
    public final Integer code;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClear;
    public final byte[] experimentIdsEncrypted;
    public final Map<String, String> metadata;

    /**
     * The builder's metadata map is kept itself, not copied, so later addMetadata calls on that
     * same builder also show in this event.
     */
    public TransportEvent(TransportEventBuilder builder) {
        this.transportName = builder.transportName;
        this.eventMillis = builder.eventMillis;
        this.uptimeMillis = builder.uptimeMillis;
        this.payload = builder.payload;
        this.code = builder.code;
        this.productId = builder.productId;
        this.pseudonymousId = builder.pseudonymousId;
        this.experimentIdsClear = builder.experimentIdsClear;
        this.experimentIdsEncrypted = builder.experimentIdsEncrypted;
        this.metadata = builder.metadata;
    }

    /**
     * Only metadata gets a new map; the payload and both byte arrays stay shared with this event.
     */
    public TransportEventBuilder toBuilder() {
        TransportEventBuilder builder = new TransportEventBuilder();
        builder.transportName = transportName;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.payload = payload;
        builder.code = code;
        builder.productId = productId;
        builder.pseudonymousId = pseudonymousId;
        builder.experimentIdsClear = experimentIdsClear;
        builder.experimentIdsEncrypted = experimentIdsEncrypted;
        // A null metadata map makes the HashMap copy throw NullPointerException.
        builder.metadata = new HashMap<>(metadata);
        return builder;
    }
}
