/*
 * Keeps typed values in a private SharedPreferences file that is held only through a weak
 * reference. Each put goes through edit, which applies the change asynchronously. Each get returns
 * the caller's fallback if the reference has been cleared.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference

class PreferencesStore(context: Context, fileName: String) : Preferences {

    private val prefsRef = WeakReference(context.getSharedPreferences(fileName, Context.MODE_PRIVATE))

    override fun putLong(name: String, value: Long) = edit { putLong(name, value) }

    override fun putBoolean(name: String, value: Boolean) = edit { putBoolean(name, value) }

    override fun putInt(name: String, value: Int) = edit { putInt(name, value) }

    override fun putString(name: String, value: String) = edit { putString(name, value) }


    override fun getBoolean(name: String, fallbackValue: Boolean): Boolean = prefsRef.get()?.getBoolean(name, fallbackValue) ?: fallbackValue

    override fun getInt(name: String, fallbackValue: Int): Int = prefsRef.get()?.getInt(name, fallbackValue) ?: fallbackValue

    override fun getLong(name: String, fallbackValue: Long): Long =prefsRef.get()?.getLong(name, fallbackValue) ?: fallbackValue

    /**
     * The platform's getString result is nullable, so the elvis keeps this non-null.
     */
    override fun getString(name: String, fallbackValue: String): String = prefsRef.get()?.getString(name, fallbackValue) ?: fallbackValue


    /**
     * If the reference has been cleared, the write is skipped without any error.
     */
    private fun edit(action: SharedPreferences.Editor.() -> Unit) {
        prefsRef.get()?.edit()?.let {
            it.action()
            it.apply()
        }
    }
}
