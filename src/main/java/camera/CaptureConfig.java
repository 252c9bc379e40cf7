package camera;

/** The settings of one capture request (DispatchRunnable kinds 0 and 1 submit it). */
public final class CaptureConfig {
}
