package camera;

/** Where capture requests are submitted. */
public interface CaptureTarget {
    /**
     * Each call submits the settings of one capture request.
     */
    void submit(CaptureConfig config);
}
