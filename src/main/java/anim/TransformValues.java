package anim;

/** The seven values CompositeHandler kind 16 stores on each updateTransform call. */
public final class TransformValues {
    public final int kind;
    public float first;
    public float second;
    public Object primaryRef;
    public Object secondaryRef;
    public float third;
    public float fourth;
    public float fifth;

    /**
     * Only kind is set here; the other fields start at 0f or null until written.
     */
    public TransformValues(int kind) {
        this.kind = kind;
    }
}
