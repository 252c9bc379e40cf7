/*
 * Writes platform details into an EncodingContext as four named fields in a fixed order: platform,
 * version, buildVersion and jailbroken. The input must be a PlatformInfo, cast through
 * PlatformInfoData, so a wrong type fails before any field is added.
 */
package app.rollout.encoder;

import encoding.Encoder;
import encoding.EncodingContext;
import encoding.FieldKey;

import java.io.IOException;

public final class PlatformInfoEncoder implements Encoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldKey platformField           = FieldKey.of("platform");
    public static final FieldKey versionField            = FieldKey.of("version");
    public static final FieldKey buildVersionField       = FieldKey.of("buildVersion");
    public static final FieldKey jailbrokenField         = FieldKey.of("jailbroken");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        PlatformInfoData platformInfo = (PlatformInfoData) obj;
        EncodingContext objectEncoderContext = (EncodingContext) encoderContext;
        PlatformInfo info = (PlatformInfo) platformInfo;
        int platform = info.platform;
        // platform is added with addInt and jailbroken with addBoolean, so both keep their
        // primitive types. version and buildVersion go in through addObject.
        objectEncoderContext.addInt(platformField, platform);
        objectEncoderContext.addObject(versionField, info.version);
        objectEncoderContext.addObject(buildVersionField, info.buildVersion);
        objectEncoderContext.addBoolean(jailbrokenField, info.jailbroken);
    }
}
