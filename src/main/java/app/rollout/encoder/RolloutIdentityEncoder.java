/*
 * Writes a rollout identity as two object fields, rolloutId and then variantId, into the given
 * EncodingContext. The argument must be a RolloutIdentity, cast through RolloutIdentityData, and
 * the context must be an EncodingContext. Otherwise a ClassCastException stops the call before
 * anything is written.
 */
package app.rollout.encoder;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

import java.io.IOException;

public final class RolloutIdentityEncoder implements Encoder {
    public static final RolloutIdentityEncoder INSTANCE = new RolloutIdentityEncoder();
    public static final FieldKey rolloutIdField   = FieldKey.of("rolloutId");
    public static final FieldKey variantIdField   = FieldKey.of("variantId");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        RolloutIdentityData context = (RolloutIdentityData) obj;
        EncodingContext objectEncoderContext = (EncodingContext) encoderContext;
        RolloutIdentity identity = (RolloutIdentity) context;
        objectEncoderContext.addObject(rolloutIdField, identity.rolloutId);
        objectEncoderContext.addObject(variantIdField, identity.variantId);
    }
}
