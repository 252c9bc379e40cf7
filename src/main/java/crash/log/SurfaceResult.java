package crash.log;

/** The result of providing a surface. */
public final class SurfaceResult {
}
