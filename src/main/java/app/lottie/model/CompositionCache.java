package app.lottie.model;

import app.collection.BoundedCache;
import app.lottie.Composition;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();

    /**
     * Holds up to 20 compositions.
     */
    public final BoundedCache cache = new BoundedCache(20);

    public final Composition getFromCache(String key) {
        // A null key is always a miss and never reaches the cache.
        if (key == null) {
            return null;
        }
        return (Composition) this.cache.get(key);
    }
}
