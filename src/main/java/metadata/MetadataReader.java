package metadata;

import java.nio.ByteBuffer;

/** Keeps a font file's bytes as its emoji metadata source; nothing is parsed here. */
public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer buffer) {
        // A read-only view over the same bytes, with its own position and limit.
        return buffer.asReadOnlyBuffer();
    }
}
