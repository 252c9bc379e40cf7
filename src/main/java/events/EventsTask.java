package events;

/** A Facebook app-events task run under the crash shield. */
public interface EventsTask {
    /**
     * Runs under the crash shield, so a throw from it goes to the shield.
     */
    void execute();
}
