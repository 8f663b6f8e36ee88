/*
 * Groups sync tasks, and construction sets each task's message to this group. The vararg
 * constructor leaves title empty.
 */
package app.sync2

class TaskGroup(private val title: String, tasks: List<SyncTask<*>>) {
    internal val tasks: List<SyncTask<*>>

    constructor(vararg tasks: SyncTask<*>) : this("", tasks.toList()) {}

    init {
        this.tasks = tasks
        for (task in tasks) {
            task.message = this
        }
    }
}
