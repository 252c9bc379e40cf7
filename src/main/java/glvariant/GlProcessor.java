package glvariant;

import crash.log.RenderSettings;

/** A surface processor that renders with OpenGL on its own GL thread. */
public interface GlProcessor {
    /** Runs task on the GL thread; runs onRejected instead once the processor is released. */
    void post(Runnable task, Runnable onRejected);

    /** Initialises the GL renderer with the given settings (on the GL thread). */
    void initRenderer(RenderSettings settings);
}
