/*
 * Runs a processor's renderer setup as a task and reports the outcome through a
 * CallbackToFutureAdapter completer, so the caller's future finishes when setup does.
 */
package app.dispatch2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import crash.log.RenderSettings;
import glvariant.GlProcessor;

/** Initialises a processor's GL renderer, then completes the completer (with the failure if it fails). */
public final class RendererInitTask implements Runnable {
    public final GlProcessor processor;
    public final RenderSettings settings;
    public final CallbackToFutureAdapter.Completer completer;

    public RendererInitTask(GlProcessor processor, RenderSettings settings, CallbackToFutureAdapter.Completer completer) {
        this.processor = processor;
        this.settings = settings;
        this.completer = completer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        try {
            processor.initRenderer(settings);
            completer.set(null);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
}
