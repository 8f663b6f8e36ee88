/*
 * Keeps one gs.k_2 per key built from hs.b_2.f(this), in a concurrent map of weak references.
 * getOrCreateModule reuses a live entry and drops a cleared one; otherwise it creates a new value
 * and races to publish it.
 */
package app.reflect

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

// Modules per class loader; values are weak so unused modules can be collected
private val moduleCache: ConcurrentMap<ClassLoaderKey?, WeakReference<gs.k_2>> = ConcurrentHashMap()

internal fun Class<*>.getOrCreateModule(): gs.k_2 {
    val classLoader = hs.b_2.f(this)
    val key = ClassLoaderKey(classLoader)
    moduleCache[key]?.let { data ->
        data.get()?.let { return it }
        // The two-argument remove deletes only this exact stale reference, so an entry another
        // thread has just stored is kept.
        moduleCache.remove(key, data)
    }
    val module = gs.k_2.c.a(classLoader)
    try {
        while (true) {
            // A live entry stored by another thread wins and the new value is dropped. A cleared
            // entry is removed and the put is retried.
            val alreadyPresentRef = moduleCache.putIfAbsent(key, WeakReference(module)) ?: return module
            alreadyPresentRef.get()?.let { return it }
            moduleCache.remove(key, alreadyPresentRef)
        }
    } finally {
        key.clear(null)
    }
}
