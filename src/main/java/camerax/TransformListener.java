package camerax;

/** Told when a surface's transformation info changes. */
public interface TransformListener {
    /**
     * Called each time the surface's transformation info changes.
     */
    void onTransformUpdate(TransformInfo info);
}
