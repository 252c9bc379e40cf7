/*
 * Maps each class to the encoder that writes it, through chained configure calls.
 */
package encoding;

import java.util.HashMap;
import java.util.Map;

/** Collects which encoder writes each type. */
public final class EncoderConfigBuilder {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    /**
     * A second call for the same type replaces its earlier encoder.
     */
    public EncoderConfigBuilder configure(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
