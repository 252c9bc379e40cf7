package futures;

/** Marker of CompositeHandler's result-callback role; its members are CameraX's FutureCallback's. */
public interface ResultCallback {
}
