package app.worker.constraints

import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.ListenableWorker
import androidx.work.Logger

/**
 * Prefixed log tag of the constraint tracking worker.
 */
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Hands [ListenableWorker.Result.failure] to this future.
 */
fun SettableFuture<ListenableWorker.Result>.hasFirstState(): Boolean = checkFirstState()

/**
 * Hands [ListenableWorker.Result.retry] to this future.
 */
fun SettableFuture<ListenableWorker.Result>.hasSecondState(): Boolean = checkSecondState()

/**
 * Both helpers return set's Boolean unchanged; they differ only in passing failure() versus retry().
 */
private fun SettableFuture<ListenableWorker.Result>.checkFirstState(): Boolean = this.set(ListenableWorker.Result.failure())

private fun SettableFuture<ListenableWorker.Result>.checkSecondState(): Boolean = this.set(ListenableWorker.Result.retry())
