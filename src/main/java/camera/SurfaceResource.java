package camera;

/** A camera surface that can be closed. */
public interface SurfaceResource {
    /**
     * Closes the surface; it is not used after this.
     */
    void close();
}
