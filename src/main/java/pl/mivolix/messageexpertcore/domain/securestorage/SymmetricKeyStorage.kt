/*
 * Keeps a single wrapped-key string under a fixed entry in a private SharedPreferences file named
 * by the caller. getKey returns null until saveKey has run.
 */
package pl.mivolix.messageexpertcore.domain.securestorage

import android.content.Context

class SymmetricKeyStorage(context: Context, prefsName: String) {
    private companion object {
        private const val KEY = "symmetricKey"
    }

    private val sharedPreferences = context
        .getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun getKey(): String? = sharedPreferences
        .getString(KEY, null)

    fun saveKey(key: String) {
        sharedPreferences
            .edit()
            .let {
                it.putString(KEY, key)
                // apply writes to disk asynchronously, but getKey sees the new value at once.
                it.apply()
            }
    }
}
