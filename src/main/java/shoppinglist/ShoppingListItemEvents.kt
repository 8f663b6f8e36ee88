package shoppinglist

import com.inverce.mod.events.Event

/**
 * Bus channel of the shopping list items: listeners hear whether the bottom bar shows.
 * [injectFragment] brings the list back with its bottom bar.
 */
class ShoppingListItemEvents {
    interface Listener : com.inverce.mod.events.annotation.Listener {
        fun onBottomBarVisibilityChanged(visible: Boolean)
    }

    fun injectFragment() {
        Event.Bus.post(Listener::class.java).onBottomBarVisibilityChanged(true)
    }

    companion object {
        @JvmField
        val instance = ShoppingListItemEvents()
    }
}
