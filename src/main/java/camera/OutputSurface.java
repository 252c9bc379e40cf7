package camera;

/** One output of a surface processor node, released when the node is. */
public interface OutputSurface {
    /**
     * Called when the owning node is released; frees this output.
     */
    void release();
}
