/*
 * Base class for sync tasks whose suspend execute returns T, with an abstract weight. Until other
 * values are assigned, progress reports only log a warning and the attached check returns true.
 */
package app.sync2

import com.inverce.mod.core.Log

abstract class SyncTask<T>(val taskId : Int) {
	var message: TaskGroup? = null
	abstract suspend fun execute() : T

	abstract val weight : Int

	var progressListener : (Float) -> Unit = DefaultProgressListener
	var attachedCheck            : () -> Boolean = DefaultAttachedCheck


	object DefaultProgressListener : (Float) -> Unit {
		override fun invoke(it: Float) = warnNotAttached(it)
		private fun warnNotAttached(it: Float) {
			Log.w("Task not attached to SyncMenager")
		}
	}

	object DefaultAttachedCheck : () -> Boolean {
		override fun invoke(): Boolean = true
	}
}
