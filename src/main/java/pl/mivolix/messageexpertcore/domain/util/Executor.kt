/*
 * Runs tasks either on a fixed-size background pool sized to the processor count or on the main
 * thread's looper. Callers pair the two: PreferencesManager does blocking work through
 * onBackground, then hands its result back to the UI thread through onUi.
 */
package pl.mivolix.messageexpertcore.domain.util

import android.os.Looper

import androidx.core.os.HandlerCompat

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object Executor {
    private val processors = Runtime.getRuntime().availableProcessors()

    /**
     * The queue is unbounded and the core size equals the maximum, so the pool never grows past
     * the processor count. Extra tasks wait here instead of being rejected.
     */
    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingDeque()

    private val idleThreadAliveTime = 1L
    private val idleThreadAliveTimeUnit = TimeUnit.SECONDS


    private val executor = ThreadPoolExecutor(
        processors,
        processors,
        idleThreadAliveTime,
        idleThreadAliveTimeUnit,
        workQueue
    )

    /**
     * An async handler's messages are not held back by synchronization barriers, so posted UI work
     * is not delayed behind pending layout passes.
     */
    private val mainThreadHandler = HandlerCompat.createAsync(
        Looper.getMainLooper()
    )

    fun onBackground(runnable: Runnable) {
        executor.execute(runnable)
    }

    fun onUi(runnable: Runnable) {
        mainThreadHandler.post(runnable)
    }
}
