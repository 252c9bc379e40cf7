/*
 * Singleton LRU store of Lottie compositions keyed by string, holding at most 20 entries.
 */
package app.lottie.model;

import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public final class CompositionCache {
    public static final CompositionCache INSTANCE = new CompositionCache();

    public final LruCache cache = new LruCache(20);

    public final LottieComposition getFromCache(String key) {
        // A null key returns null before the cache is touched, since LruCache rejects null keys.
        if (key == null) {
            return null;
        }
        return (LottieComposition) this.cache.get(key);
    }
}
