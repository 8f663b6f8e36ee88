/*
 * Holds an optional, untyped extra value produced by a task.
 */
package app.sync2

data class TaskResult(val extra: Any? = null)
