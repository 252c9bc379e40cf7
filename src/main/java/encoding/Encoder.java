package encoding;

import java.io.IOException;

/** Writes an object's fields into an encoding context (firebase-encoders' ObjectEncoder). */
public interface Encoder {
    /**
     * encoderContext is typed Object, so implementations cast it to the context they expect.
     */
    void encode(Object obj, Object encoderContext) throws IOException;
}
