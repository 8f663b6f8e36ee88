@file:JvmName("b0_2")

package androidx.work.impl

import androidx.work.Logger

private val a: String = Logger.tagWithPrefix("WrkDbPathHelper")

// Suffixes of the extra files SQLite keeps next to a database.
private val b: Array<String> = arrayOf("-journal", "-shm", "-wal")

/**
 * Returns the shared array itself, so writing to it changes every later result.
 */
fun a(): Array<String> = b

fun b(): String = a
