/*
 * Measures how many leading characters of a path form its root, from leading separators or a colon
 * before the first separator, and exposes whether that count is nonzero as File.isRooted.
 */
package filewalk

import java.io.File

private fun String.rootLength(): Int {
    val firstSeparatorIndex = indexOf(File.separatorChar)
    if (firstSeparatorIndex == 0) {
        // UNC: "\\..." -> 2, "//..." -> 2
        if (length > 1 && this[1] == File.separatorChar) {
            val separatorIndex = indexOf(File.separatorChar, 2)
            if (separatorIndex >= 0) {
                // With '/' as separator, "//server/share/x" has separators at 8 and 14, so this
                // returns 15.
                val nextSeparatorIndex = indexOf(File.separatorChar, separatorIndex + 1)
                return if (nextSeparatorIndex >= 0) nextSeparatorIndex + 1 else this.length
            }
        }
        return 1
    }
    // A drive prefix such as "C:" followed by a separator counts up to and including that
    // separator, giving 3.
    if (firstSeparatorIndex > 0 && this[firstSeparatorIndex - 1] == ':') {
        return firstSeparatorIndex + 1
    }
    // A bare drive such as "C:" with no separator is all root.
    if (firstSeparatorIndex == -1 && endsWith(':')) {
        return this.length
    }
    return 0
}

/**
 * Returns `true` if this path starts from a root.
 */
val File.isRooted: Boolean
    get() = path.rootLength() > 0
