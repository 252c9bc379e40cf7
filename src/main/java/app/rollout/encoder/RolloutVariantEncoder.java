/*
 * Writes a rollout variant as four fields in order: rolloutVariant, parameterKey, parameterValue
 * and templateVersion. The input must be a RolloutVariant, cast through RolloutVariantData, or the
 * cast throws and nothing is written. Only static fields exist, so the single INSTANCE can serve
 * every call.
 */
package app.rollout.encoder;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

import java.io.IOException;

public final class RolloutVariantEncoder implements Encoder {
    public static final RolloutVariantEncoder INSTANCE = new RolloutVariantEncoder();
    public static final FieldKey rolloutVariantField    = FieldKey.of("rolloutVariant");
    public static final FieldKey parameterKeyField      = FieldKey.of("parameterKey");
    public static final FieldKey parameterValueField    = FieldKey.of("parameterValue");
    public static final FieldKey templateVersionField   = FieldKey.of("templateVersion");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        RolloutVariantData variant = (RolloutVariantData) obj;
        EncodingContext objectEncoderContext = (EncodingContext) encoderContext;
        RolloutVariant rolloutVariant = (RolloutVariant) variant;
        // The key is "rolloutVariant", but the value written is the variant's rolloutIdentity
        // object. It is handed to addObject just as the key and value strings are.
        objectEncoderContext.addObject(rolloutVariantField, rolloutVariant.rolloutIdentity);
        objectEncoderContext.addObject(parameterKeyField, rolloutVariant.parameterKey);
        objectEncoderContext.addObject(parameterValueField, rolloutVariant.parameterValue);
        // templateVersion is written with addLong, so it stays a 64-bit number rather than
        // becoming an object field.
        objectEncoderContext.addLong(templateVersionField, rolloutVariant.templateVersion);
    }
}
