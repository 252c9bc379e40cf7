package events;

import encoding.PayloadEncoding;

/** An event's payload bytes and their encoding. */
public final class EncodedPayload {
    public final PayloadEncoding encoding;
    /**
     * The bytes are stored as given, not copied.
     */
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
