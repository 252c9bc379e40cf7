package emoji;

/** Told when loading the emoji metadata fails. */
public interface LoaderCallback {
    /**
     * Only failure is reported through this interface.
     */
    void onFailed(Throwable throwable);
}
