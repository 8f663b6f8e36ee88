package refresh

import com.inverce.mod.events.annotation.Listener

/**
 * Asked over the event bus to refresh the app's data; MainActivity answers it.
 */
interface RefreshListener : Listener {
    fun onRefreshRequested()
}
