package codec;

import encoding.EncoderConfigBuilder;

/** An encoder set up from a configuration of per-type encoders; kind tells its output format. */
public final class ConfiguredEncoder {
    public final EncoderConfigBuilder config;
    /**
     * Selects the output format; config supplies the encoder for each type.
     */
    public final int kind;

    public ConfiguredEncoder(EncoderConfigBuilder config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
