/*
 * Writes an identifier as one field, "identifier", holding its value. obj must be an Identifier,
 * cast through IdentifierData, or a ClassCastException is thrown before the context is touched.
 */
package app.rollout.encoder;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldKey identifierField    = FieldKey.of("identifier");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        IdentifierData response = (IdentifierData) obj;
        EncodingContext objectEncoderContext = (EncodingContext) encoderContext;
        Identifier identifier = (Identifier) response;
        objectEncoderContext.addObject(identifierField, identifier.value);
    }
}
