package app.prefs

/**
 * Named values kept across app starts; PreferencesStore keeps them in SharedPreferences. Getters
 * return the fallback for a value never stored.
 */
interface Preferences {
    fun putLong(name: String, value: Long)

    fun putBoolean(name: String, value: Boolean)

    fun putInt(name: String, value: Int)

    fun putString(name: String, value: String)

    fun getBoolean(name: String, fallbackValue: Boolean = false): Boolean

    fun getInt(name: String, fallbackValue: Int = 0): Int

    fun getLong(name: String, fallbackValue: Long = 0L): Long

    fun getString(name: String, fallbackValue: String): String
}
