package callbacks;

/** Told once an event is scheduled: null on success, else the error. */
public interface ScheduleCallback {
    /**
     * A null error means success; any non-null value is the failure cause.
     */
    void onSchedule(Exception error);
}
