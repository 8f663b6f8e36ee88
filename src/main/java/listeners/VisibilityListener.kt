package listeners

import com.inverce.mod.events.annotation.Listener

/**
 * Bus listener of the shops list page: told when the page is shown to or hidden from the user,
 * and when a shop was chosen in its list (ShopsAdapter posts it).
 */
interface VisibilityListener : Listener {
    fun onUserVisibilityChanged(visible: Boolean)

    fun onShopSelected(shopId: String)
}
