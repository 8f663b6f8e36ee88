/*
 * Groups decoder entries under string keys and answers lookups by data class and resource class.
 * Lookups walk the keys in their current priority order, and each key's entries in registration
 * order. register adds a key to the end of the order on first use, and setKeyOrder reorders the
 * keys without dropping any. Every public method synchronizes on the registry, so lookups never
 * see the key order half rewritten.
 */
package app.registry;

import app.options.Decoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncoderRegistry {
    private final List keys = new ArrayList();
    private final Map entries = new HashMap();

    public synchronized void register(String key, Decoder encoder, Class dataClass, Class resourceClass) {
        List key_entries = getOrCreateEntries(key);
        key_entries.add(new RegistryEntry(dataClass, resourceClass, encoder));
    }

    /**
     * Collects the encoder of every matching entry across all keys. Duplicates are kept, and the
     * result is an empty list when nothing matches.
     */
    public synchronized List getEncoders(Class dataClass, Class resourceClass) {
        List encoders = new ArrayList();
        for (Object key : keys) {
            List key_entries = (List) entries.get(key);
            // Every key added through register gets a list. A key can lack one only if it came in
            // through setKeyOrder alone, and such keys are skipped here.
            if (key_entries == null) {
                continue;
            }
            for (Object entry : key_entries) {
                if (((RegistryEntry) entry).matches(dataClass, resourceClass)) {
                    encoders.add(((RegistryEntry) entry).encoder);
                }
            }
        }
        return encoders;
    }

    public synchronized List getResourceClasses(Class dataClass, Class resourceClass) {
        List resourceClasses = new ArrayList();
        for (Object key : keys) {
            List entries = (List) this.entries.get(key);
            if (entries == null) {
                continue;
            }
            for (Object entry : entries) {
                // Unlike getEncoders, this keeps each resource class once, in the order it is
                // first met.
                if (((RegistryEntry) entry).matches(dataClass, resourceClass) && !resourceClasses.contains(((RegistryEntry) entry).resourceClass)) {
                    resourceClasses.add(((RegistryEntry) entry).resourceClass);
                }
            }
        }
        return resourceClasses;
    }

    /**
     * The keys in keyOrder come first, in that order, and then the old keys that keyOrder does not
     * list, in their previous relative order. For example, keys [a, b, c] with keyOrder [c, x]
     * become [c, x, a, b]. A key listed twice in keyOrder is stored twice, so its encoders are
     * returned twice.
     */
    public synchronized void setKeyOrder(List keyOrder) {
        List previousKeys = new ArrayList(keys);
        keys.clear();
        for (Object key : keyOrder) {
            keys.add(key);
        }
        for (Object key : previousKeys) {
            if (!keyOrder.contains(key)) {
                keys.add(key);
            }
        }
    }

    /**
     * A new key is appended at the end of the order. So a key first registered after setKeyOrder
     * has run ranks below the ordered keys.
     */
    private synchronized List getOrCreateEntries(String key) {
        List key_entries;
        if (!keys.contains(key)) {
            keys.add(key);
        }
        key_entries = (List) entries.get(key);
        if (key_entries == null) {
            key_entries = new ArrayList();
            entries.put(key, key_entries);
        }
        return key_entries;
    }


    private static class RegistryEntry {
        final Class resourceClass;
        private final Class dataClass;
        final Decoder encoder;

        public RegistryEntry(Class dataClass, Class resourceClass, Decoder encoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * A query data class matches if it is the registered data class or a subtype of it. The
         * resource check runs the other way: the registered resource class must be the query's
         * class or a subtype of it. For example, an entry (Object, Integer) matches a query
         * (String, Number) but not a query (String, String).
         */
        public boolean matches(Class dataClass, Class resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
