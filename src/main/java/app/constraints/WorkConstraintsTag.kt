/*
 * Shared WorkManager-prefixed log tag for constraint tracking messages.
 */
package app.constraints

import androidx.work.Logger

object WorkConstraintsTag {
    val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}
