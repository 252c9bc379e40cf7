package app.broadcast.core;

/** An action posted to run later. */
public interface PendingAction {
    /**
     * It takes no input, so the action must capture everything it needs when it is made.
     */
    void perform();
}
