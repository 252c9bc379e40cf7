package holders;

/** Values gathered step by step: what MultiTaskCallback's metrics and rollout steps read and write. */
public final class ValueBag {
    /**
     * The fields start null, so a reader must handle a step that didn't run.
     */
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
}
