package camera;

/** Work that runs one way when ready and another way when not. */
public interface DispatchTask {
    /**
     * Decides which of the two paths the work takes when it is dispatched.
     */
    boolean isReady();
}
