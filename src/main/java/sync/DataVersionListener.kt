package sync

import com.inverce.mod.events.annotation.Listener

/**
 * Told over the event bus when the server reports a new version of a data set.
 */
interface DataVersionListener : Listener {
    fun onDataVersionChanged(value: SyncDataKind, version: Long?)
}
