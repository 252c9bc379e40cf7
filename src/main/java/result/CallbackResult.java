package result;

/** The result an operation hands to its ResultCallback. */
public interface CallbackResult {
}
