/*
 * Base holder for a swipeable shopping-list row, which subclasses set up through bind. A non-null
 * listener turns on swipe mode: it shows the swipe background and, when sharing is allowed, the
 * share button, and taps post events for the entry on the bus. A null listener hides those views
 * and stops every bus post. The card and the delete button then both run onAction.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SwipeItemBinding
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListsAdapter
import com.inverce.mod.events.Event
import com.zerobranch.layout.SwipeLayout

abstract class ShoppingEntryViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    protected val binding = SwipeItemBinding.bind(view)

    protected fun bind(entry: ShoppingList, canShare: Boolean, listener : SwipeLayout.SwipeActionsListener?, onAction : (() -> Unit)?) {
        with(binding) {
            nameText.text = entry.name

            swipeRoot.setOnActionsListener(listener)
            backgroundView.visibility = if (listener != null) View.VISIBLE else View.GONE
            // The share button appears only in swipe mode with canShare true.
            shareButton.visibility = when {
                listener == null -> View.GONE
                !canShare -> View.GONE
                else -> View.VISIBLE
            }

            // In swipe mode a card tap posts onOpenList. Otherwise it runs onAction.
            itemCard.setOnClickListener { if (listener == null) onActionInvoked(onAction) else onMoveClicked(listener, entry) }
            // shareButton posts onEditList and editButton posts onShareList, each only when a
            // listener is set.
            shareButton.setOnClickListener { onEditClicked(listener, entry) }
            editButton.setOnClickListener { onRemoveClicked(listener, entry) }
            // deleteButton runs onAction in both modes. A null onAction makes it do nothing.
            deleteButton.setOnClickListener { onActionInvoked(onAction) }
        }
    }

    private fun onActionInvoked(callback : (() -> Unit)?) {
        callback?.invoke()
    }

    private fun onEditClicked(listener : SwipeLayout.SwipeActionsListener?, entry: ShoppingList) {
        if(listener != null) {
            Event.Bus.post(ShoppingListsAdapter.ShoppingListListener::class.java).onEditList(entry)
        }
    }

    private fun onRemoveClicked(listener : SwipeLayout.SwipeActionsListener?, entry: ShoppingList) {
        if(listener != null) {
            Event.Bus.post(ShoppingListsAdapter.ShoppingListListener::class.java).onShareList(entry)
        }
    }

    private fun onMoveClicked(listener : SwipeLayout.SwipeActionsListener?, entry: ShoppingList) {
        if(listener != null) {
            Event.Bus.post(ShoppingListsAdapter.ShoppingListListener::class.java).onOpenList(entry)
        }
    }
}
