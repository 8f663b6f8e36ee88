/*
 * Builds a time module that is driven by the given date helper.
 */
package app.torneria

import app.ids.TimeModule
import app.model.DateHelper

class SessionTimerModule {

    fun createSessionTimer(timeEngine: DateHelper): TimeModule = TimeModule(timeEngine)
}
