/*
 * Caches Glide load paths by the triple of data, resource and transcode classes. Lookups reuse a
 * single spare MultiClassKey held in an AtomicReference, while puts always store a fresh key. A
 * put with a null path stores the shared EMPTY sentinel. So a null from get means the triple was
 * never put, and isEmptyLoadPath means it was put without a path.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public class LoadPathCache {
    // Stored in place of a missing path so that misses are cached too
    private static final LoadPath EMPTY = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.emptyList(),
                    new UnitTranscoder(), null)), null);
    private final ArrayMap cache = new ArrayMap();
    private final AtomicReference reusableKey = new AtomicReference();

    private MultiClassKey obtainKey(Class dataClass, Class resourceClass, Class transcodeClass) {
        // getAndSet(null) takes the spare key exclusively. A concurrent caller finds null and
        // allocates its own key, so no two threads rewrite the same key.
        MultiClassKey key = (MultiClassKey) reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public LoadPath get(Class dataClass, Class resourceClass, Class transcodeClass) {
        LoadPath result;
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath) cache.get(key);
        }
        // The key is returned to the spare slot only after the map read. put never stores this
        // instance, so rewriting it on the next get cannot change a key that is already in the
        // map.
        reusableKey.set(key);
        return result;
    }

    public void put(Class dataClass, Class resourceClass, Class transcodeClass, LoadPath path) {
        synchronized (cache) {
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? EMPTY : path);
        }
    }

    /**
     * Matches only the EMPTY sentinel, that is, a triple that was put with a null path. A null
     * argument gives false.
     */
    public boolean isEmptyLoadPath(LoadPath path) {
        return EMPTY.equals(path);
    }
}
