package upload;

/** Uploads stored events; its store and drop counter are what DispatchingCallback's steps write to. */
public final class EventUploader {
    /**
     * Plain public fields: writers set them directly, with no synchronization here.
     */
    public Object eventStore;
    public Object dropCounter;
}
