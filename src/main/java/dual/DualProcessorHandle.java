package dual;

import processing.SurfaceOutputs;

/** The dual surface processor that receives the outputs (CompositeHandler kind 23). */
public interface DualProcessorHandle {
    /**
     * Hands the surface outputs on to the dual processor.
     */
    void acceptOutput(SurfaceOutputs outputs);
}
