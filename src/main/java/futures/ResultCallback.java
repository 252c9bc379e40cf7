package futures;

/** Marker of CompositeHandler's result-callback role; its members are CameraFragmentBinding's. */
public interface ResultCallback {
}
