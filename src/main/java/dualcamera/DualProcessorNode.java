package dualcamera;

/** A dual surface processor node; outputs holds its DualSurfaceProcessorNode.Out once set up. */
public class DualProcessorNode {
    /**
     * Stays null until set up. It is typed Object, so readers cast it to
     * DualSurfaceProcessorNode.Out.
     */
    public Object outputs;
}
