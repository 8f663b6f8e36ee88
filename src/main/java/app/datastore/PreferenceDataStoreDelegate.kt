/*
 * Backs a Context property with one preferences DataStore that is built at most once per delegate
 * instance. Reads go through getValue, which checks the cached field without locking and only
 * takes the lock on a miss.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the DataStore lazily on first access, using the application context, and caches it
 * for all later accesses.
 */
class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    /**
     * Volatile so the unlocked read in getValue sees a store published by another thread.
     */
    @Volatile
    private var cachedDataStore: DataStore<Preferences>? = null
    private val lock = Any()

    override public operator fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences>{
        // Double-checked locking: the fast path skips synchronization once the store exists.
        return cachedDataStore ?: synchronized(lock) {
            // Rechecked under the lock because another thread may have created the store while
            // this one waited.
            if (cachedDataStore == null) {
                // Migrations and the file location both use the application context, whatever
                // Context the property was read on.
                val applicationContext = thisRef.applicationContext
                cachedDataStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope,
                    produceFile = { applicationContext.preferencesDataStoreFile(name) }
                )
            }
            // Returns from getValue itself, since synchronized is inline; non-null because this or
            // an earlier locked block assigned it.
            return cachedDataStore!!
        }
    }
}
