/*
 * Declares callbacks for per-stream events: request headers, response headers, data and reset.
 * Each callback takes the stream id first. The shared noOp instance accepts every event and
 * ignores resets.
 */
package http2

import okio.BufferedSource
import okhttp3.internal.http2.ErrorCode

/**
 * Callbacks receive the stream id first; the error code type is ErrorCode.
 */
interface StreamListener {
    /**
     * The Boolean results of these callbacks are what noOp answers with true.
     */
    fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean

    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean

    fun rstStream(streamId: Int, errorCode: ErrorCode)

    companion object {

        @JvmField
        val noOp: StreamListener = NoOpStreamListener()

        private class NoOpStreamListener : StreamListener {
            override fun rstStream(streamId: Int, errorCode: ErrorCode) {}

            override fun onRequest(streamId: Int, requestHeaders: List<*>): Boolean {
                return true
            }

            override fun onHeaders(streamId: Int, responseHeaders: List<*>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, inFinished: Boolean): Boolean {
                // Skipping consumes exactly byteCount bytes from the source, which discards the
                // payload while still moving the source past it.
                source.skip(byteCount.toLong())
                return true
            }
        }
    }
}
