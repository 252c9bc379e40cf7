package surface;

/** The result of a surface request; code 3 means the surface was provided twice. */
public final class SurfaceResult {
    /**
     * Zero until assigned, the default for a Java int field.
     */
    public int code;
}
