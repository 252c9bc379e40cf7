package app.state;

/** Told when the state it observes changes; it receives itself as the observer that fired. */
public interface StateObserver {
    /**
     * The argument is typed as Object, so implementations cast it back to their own type.
     */
    void onStateChanged(Object observer);
}
