/*
 * Builds, once when the class loads, a ConfiguredEncoder in which both Encoders and EncodersImpl
 * are registered with the single EncodersEncoder instance.
 */
package app.queue;

import codec.ConfiguredEncoder;
import encoding.EncoderConfigBuilder;

public abstract class Encoders {
    public static final ConfiguredEncoder encoders;

    static {
        EncoderConfigBuilder encoderConfigBuilder = new EncoderConfigBuilder();
        Class<Encoders> type = Encoders.class;
        EncodersEncoder encoder = EncodersEncoder.INSTANCE;
        encoderConfigBuilder.configure(type, encoder);
        encoderConfigBuilder.configure(EncodersImpl.class, encoder);
        encoders = new ConfiguredEncoder(encoderConfigBuilder, 2);
    }
}
