package app.loaders;

import app.listeners.NativeAdLoadedListener;
import app.loading.AdLoader;

/** An ad loader that reports a loaded native ad to the listener. */
public interface DefaultAdLoader extends AdLoader {
    /**
     * Reports the loaded ad through the listener, which carries the holder to fill.
     */
    void load(NativeAdLoadedListener listener);
}
