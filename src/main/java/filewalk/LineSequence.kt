/*
 * Wraps a BufferedReader as a sequence whose iterator reads one line ahead in hasNext and hands it
 * out in next. Once readLine returns null, the iterator stays finished.
 */
package filewalk

import java.io.BufferedReader
import java.util.NoSuchElementException

/**
 * A sequence of the lines read from [reader].
 */
private class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        // Set once the reader is exhausted, so readLine is never called again after the end.
        private var done = false

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            // Clearing the held line makes the next hasNext read a fresh one.
            nextValue = null
            return answer!!
        }

        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }
    }
}
