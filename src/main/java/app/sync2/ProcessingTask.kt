/*
 * Sync task with no fetch step: execute only awaits the supplied suspend callback and returns
 * Unit.
 */
package app.sync2

import androidx.annotation.StringRes

data class ProcessingTask(
    @param:StringRes
    private val title: Int,
    private val postProcess: suspend () -> Unit
) : SyncTask<Unit>(title) {

    override val weight: Int
        get() = title

    override suspend fun execute(): Unit{
        postProcess.invoke();
    }

}
