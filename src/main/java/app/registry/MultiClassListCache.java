/*
 * Thread-safe map from triples of data, resource and transcode classes to lists. Lookups reuse a
 * spare MultiClassKey instead of allocating one for each get.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public class MultiClassListCache {
    private final AtomicReference reusableKey = new AtomicReference();
    private final ArrayMap cache = new ArrayMap();

    public List get(Class dataClass, Class resourceClass, Class transcodeClass) {
        List result;
        // Taking the spare key with getAndSet(null) keeps two concurrent gets from rewriting the
        // same key. A caller that finds no spare builds a new one.
        MultiClassKey key = (MultiClassKey) reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            key.set(dataClass, resourceClass, transcodeClass);
        }
        synchronized (cache) {
            result = (List) cache.get(key);
        }
        reusableKey.set(key);
        return result;
    }

    /**
     * A new key is stored rather than the spare one, because the spare is rewritten by later gets.
     * A null list is stored as given, so get cannot tell it apart from a missing entry.
     */
    public void put(Class dataClass, Class resourceClass, Class transcodeClass, List values) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), values);
        }
    }
}
