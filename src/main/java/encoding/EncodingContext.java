/*
 * Calls an Encoder makes to write fields; each returns a context, so calls chain.
 */
package encoding;

import java.io.IOException;

/** Where an Encoder writes an object's fields. */
public interface EncodingContext {
    /**
     * Takes a value of any type, unlike the int, long and boolean variants.
     */
    EncodingContext addObject(FieldKey field, Object value) throws IOException;

    EncodingContext addInt(FieldKey field, int value) throws IOException;

    EncodingContext addLong(FieldKey field, long value) throws IOException;

    EncodingContext addBoolean(FieldKey field, boolean value) throws IOException;
}
