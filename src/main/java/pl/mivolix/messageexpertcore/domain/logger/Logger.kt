package pl.mivolix.messageexpertcore.domain.logger

import android.util.Log

/**
 * Simple class for prepare and write logs to the console (Logcat).
 * @param tag A short string associated with a log entry/message.
 * Use the tag to filter log entries in the console.
 * By default, if you do not define a custom tag when sending a log message,
 * this logger tag will be used.
 */
class Logger(private val tag: String) {

    /**
     * Long [dash] line allowing to structure logs in console stream.
     */
    private val dash = "_".repeat(100)

    /**
     * Logs message to the console.
     * Every message is enclosed in a [dash] line above and below to structure it in the console.
     * @param message Message to log.
     * @param customTag If not defined then the class's default tag will be used
     * @return Logged message (with additional [dash] line).
     */
    fun log(message: String, customTag: String? = null): String {
        // The string is built once so the exact text sent to Logcat is also returned. For message
        // "hi" that is 205 characters: 100 underscores, newline, "hi", newline, 100 underscores,
        // newline.
        val content = StringBuilder()
            .apply {
                append(dash)
                append('\n')

                append(message)
                append('\n')

                append(dash)
                append('\n')
            }.toString()

        // A null customTag falls back to the tag given to the constructor.
        Log.i(customTag ?: tag, content)
        return content
    }
}
