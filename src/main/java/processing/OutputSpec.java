package processing;

/** An output of a surface processor node; targets is its use-case mask. */
public final class OutputSpec {
    /**
     * A bit mask, so one output can serve several use cases.
     */
    public int targets;
}
