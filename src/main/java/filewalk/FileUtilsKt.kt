package filewalk

import java.io.File

/**
 * Delete this file with all children files and subdirectories.
 *
 * @return `true` if the file was successfully deleted.
 */
fun File.deleteRecursively(): Boolean =
    walkBottomUp().fold(true) { res, it -> (it.delete() || !it.exists()) && res }

/**
 * Returns the part of the file name before its last '.', or an empty string if the name has none.
 */
fun File.nameWithoutExtension(): String = name.substringBeforeLast('.', "")

/**
 * Resolves [relative] (relative path) against `this` (base path)
 * using system-default file system separator.
 *
 * If [relative] is a rooted path, it is returned as is.
 * If the base path is not empty and does not end in a separator,
 * the system-default file separator is used to append the [relative] path onto the base.
 *
 * @param [relative] the relative path to resolve against `this` (base) path
 */
fun File.resolve(relative: File): File =
    when {
        // A rooted relative path replaces the base entirely.
        relative.isRooted -> relative
        else -> {
            val baseName = toString()
            // An empty base gives the relative path unchanged. An existing trailing separator is
            // not doubled: "a/" and "a" with "b" both give "a/b".
            if (baseName.isEmpty() || baseName.endsWith(File.separatorChar)) File("$this$relative")
            else File("$this${File.separatorChar}$relative")
        }
    }

/**
 * Resolves [relative] path string (relative path) against `this` (base path)
 * using system-default file system separator.
 *
 * @param [relative] the relative path to resolve against `this` (base) path
 * @see [resolve]
 */
fun File.resolve(relative: String): File = this.resolve(File(relative))
