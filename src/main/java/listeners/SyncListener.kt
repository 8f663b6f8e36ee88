package listeners

import com.inverce.mod.events.annotation.Listener

/**
 * Told through the event bus when the product availability sync ends, with its result.
 */
interface SyncListener : Listener {
    fun onProductAvailabilitySyncFinished(success: Boolean)
}
