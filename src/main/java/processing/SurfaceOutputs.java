package processing;

/** The output surfaces a processor node gets. */
public final class SurfaceOutputs {
}
