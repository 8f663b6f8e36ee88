/*
 * Formats a file error message as the file path, then an optional " -> other" part and an optional
 * ": reason" part.
 */
package filewalk

import java.io.File

internal fun buildMessage(file: File, other: File?, reason: String?): String {
    return buildString {
        append(file)
        if (other != null) {
            append(" -> ")
            append(other)
        }
        if (reason != null) {
            append(": ")
            append(reason)
        }
    }
}
