/*
 * Only when time logging is enabled, logs the given label with the formatted current time under
 * the TIMELOG tag.
 */
package app.prefs;

import android.util.Log;

import app.core.AppConfig;
import app.util.DateCalendar;

public abstract class TimeLogger {

	public static void logTimed(String what) {
		if (AppConfig.timeLogging) {
			Log.w("TIMELOG", what + " " + DateCalendar.formatTime(System.currentTimeMillis()));
		}
	}

}
