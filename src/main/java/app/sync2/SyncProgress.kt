/*
 * Mutable sync progress: task counts, fraction within the current task, result, current task and
 * message.
 */
package app.sync2

data class SyncProgress(var totalTasks: Int = 0,
                        var finishedTasks : Int = 0,
                        var subProgress : Float = 0.0f,
                        var result : TaskResult? = null
){
	lateinit var task         : SyncTask<*>
	var       message: TaskGroup = TaskGroup("", listOf())
}
