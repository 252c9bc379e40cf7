package nodes;

/** A processing node's input; processor is the node's surface processor. */
public final class NodeInput {
    /**
     * Untyped and null until assigned; readers must cast it.
     */
    public Object processor;
}
