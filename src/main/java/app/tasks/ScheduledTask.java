package app.tasks;

/** A task run when its turn comes. */
public interface ScheduledTask {
    /**
     * Takes no arguments and returns nothing, so any state the task needs lives in the task.
     */
    void execute();
}
