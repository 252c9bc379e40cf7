package billing;

/** A future's result callback (CompositeHandler's onSuccess / onFailure). */
public interface CameraFragmentBinding {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
