package runtime;

/** A camera capture session (DispatchingCallback only names it in a log line). */
public interface CaptureSessionBase {
}
