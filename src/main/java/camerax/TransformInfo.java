package camerax;

/** A surface's transformation info; hasCameraTransform tells whether the camera applies its own transform. */
public final class TransformInfo {
    /**
     * Stays false until it is set.
     */
    public boolean hasCameraTransform;
}
