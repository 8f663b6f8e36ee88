/*
 * Declares the type of a no-argument start action and a default that does nothing.
 */
package app.sync2

typealias StartSyncAction = () -> Unit

val EmptyStartSyncAction: StartSyncAction = {}
