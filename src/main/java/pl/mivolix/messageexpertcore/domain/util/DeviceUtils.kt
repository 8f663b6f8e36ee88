/*
 * Reads the device's primary locale and default time zone ID as strings, choosing the locale
 * source by platform API level.
 */
package pl.mivolix.messageexpertcore.domain.util

import android.content.res.Resources
import android.os.Build

import java.util.Locale
import java.util.TimeZone

object DeviceUtils {

    /**
     * Returns the system's primary locale as a string, or "null" if it can't be read.
     */
    val deviceLanguage: String
        get() {
            // From API 24 the first entry of the locale list is used, and any throw while reading
            // index 0 is caught and gives null.
            val locale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val locales = Resources.getSystem().configuration.locales
                try {
                    locales[0]
                } catch (exception: Throwable) {
                    null
                }
            } else {
                // Below API 24 the configuration exposes a single locale directly.
                Resources.getSystem().configuration.locale
            }

            return locale.toString()
        }

    val timeZoneId: String
        get() = TimeZone.getDefault().id
}
