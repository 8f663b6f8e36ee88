/*
 * Stores up to ten numbered settings in an array, with a bitmask recording which ids have been
 * given a value. set ignores ids outside 0..9, and merge copies only the ids that are set in the
 * other instance. The typed getters return the stored value when its bit is set and a fixed
 * default otherwise.
 */
package http2

class Settings {
    /**
     * Bit n is on when id n holds a value. For example, setting ids 1 and 4 gives binary 10010, so
     * size() returns 2.
     */
    private var presentFlags = 0
    private val values = IntArray(10)

    fun merge(other: Settings) {
        for (i in other.values.indices) {
            if (other.isSet(i))
                set(i, other[i])
        }
    }

    fun set(id: Int, value: Int): Settings {
        if (id in values.indices) {
            presentFlags = presentFlags or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * Reads the array with no presence check, so it returns 0 for an unset id and throws for an id
     * outside 0..9.
     */
    operator fun get(id: Int): Int = values[id]

    val headerTableSize: Int
        get() {
            val bit = 1 shl Settings.HEADER_TABLE_SIZE
            return if ((presentFlags and bit) != 0) values[Settings.HEADER_TABLE_SIZE] else -1
        }

    val initialWindowSize: Int
        get() {
            val bit = 1 shl Settings.INITIAL_WINDOW_SIZE
            return if ((presentFlags and bit) != 0) values[Settings.INITIAL_WINDOW_SIZE] else 65535
        }

    val maxConcurrentStreams: Int
        get() {
            val bit = 1 shl Settings.MAX_CONCURRENT_STREAMS
            return if ((presentFlags and bit) != 0) values[Settings.MAX_CONCURRENT_STREAMS] else Integer.MAX_VALUE
        }

    /**
     * Unlike the other getters, the fallback here is supplied by the caller rather than fixed.
     */
    fun getMaxFrameSize(defaultValue: Int): Int {
        val bit = 1 shl Settings.MAX_FRAME_SIZE
        return if ((presentFlags and bit) != 0) values[Settings.MAX_FRAME_SIZE] else defaultValue
    }

    fun isSet(id: Int) = (presentFlags and (1 shl id)) != 0

    fun size(): Int = Integer.bitCount(presentFlags)

    companion object {

        private const val HEADER_TABLE_SIZE = 1
        private const val MAX_CONCURRENT_STREAMS = 4
        private const val MAX_FRAME_SIZE = 5
        private const val INITIAL_WINDOW_SIZE = 7
    }
}
