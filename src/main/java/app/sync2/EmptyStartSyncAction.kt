package app.sync2

/**
 * A StartSyncAction that does nothing, for when no start step applies.
 */
val EmptyStartSyncAction: StartSyncAction = {}
