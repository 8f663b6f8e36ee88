package screenevents

import com.inverce.mod.events.annotation.Listener

/**
 * Bus events of the shopping list screen: the barcode scanner was asked for.
 */
interface ShoppingListScreenEvents : Listener {
    fun onScannerRequested(isVisible: Boolean)
}
