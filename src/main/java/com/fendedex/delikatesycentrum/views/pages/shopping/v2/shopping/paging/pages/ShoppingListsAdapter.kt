/*
 * Shows shopping list rows in a multi-type recycler, where each predicate registered in init picks
 * the holder and layout for an item. List entry rows bind a swipe layout and report swipes and
 * delete actions to ShoppingListListener through the event bus. When the stored animation flag is
 * set, the first row bound plays a one-time open-then-close swipe hint. highlightedPosition is
 * state shared by the adapter and its holders, and both a holder's detach and a swipe close can
 * reset it.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.core.AppConfig
import app.ui.holders.ColorViewHolder
import app.ui.holders.ShoppingEntryViewHolder

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import com.zerobranch.layout.SwipeLayout

import java.util.concurrent.TimeUnit

class ShoppingListsAdapter : MultiRecyclerAdapter() {
    /**
     * Cleared when the highlighted row's holder detaches or onClose() fires for it, so a recycled
     * holder does not keep the highlight.
     */
    var highlightedPosition: Int? = null

    /**
     * Each registration pairs a type predicate with a binder, a holder constructor and a layout
     * resource.
     */
    init {
        register(::isSpacingItem, SpacingViewHolder::bindSpacing, this::SpacingViewHolder, R.layout.item_shopping_adapter_spacing)
        register(::isNoListItem, ColorViewHolder::onBindViewHolder, ::ColorViewHolder, R.layout.item_no_shopping_list)
        register(::isListEntry, ListEntryViewHolder::bindEntry, this::ListEntryViewHolder, R.layout.item_shopping_list_entry)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if( holder is ListEntryViewHolder) {
            // If the item was removed, this is RecyclerView.NO_POSITION (-1), which never equals a
            // highlighted index, so the highlight is kept.
            val currentPosition =  holder.bindingAdapterPosition
            if (highlightedPosition == currentPosition) {
                highlightedPosition = null
            }
        }
    }

    inner class ListEntryViewHolder(view: View) : ShoppingEntryViewHolder(view), IBinder<Any?> {
        /**
         * The adapter routes only items passing isListEntry here; any other type would throw
         * ClassCastException at this cast.
         */
        override fun onBindViewHolder(item: Any?, position: Int) {
            bindEntry(item as ShoppingListItem.ListEntry, position)
        }

        fun bindEntry(item: ShoppingListItem.ListEntry, position: Int) {
            // The swipe hint animation is played only once; the flag is cleared on the first bind
            var showAnimation = AppConfig.Flags.showAnimation.get()
            // The flag is cleared before binding finishes, so every later bind reads false and
            // only the first row bound gets the hint.
            AppConfig.Flags.showAnimation.set(false)

            bind(item.list, item.isShareEnabled,
                listener = object : SwipeLayout.SwipeActionsListener {
                    override fun onOpen(direction: Int, isContinuous: Boolean) {
                        // When the hint is playing, this open came from openRight, so the row is
                        // closed again 500 ms later; runCatching drops any scheduling failure.
                        if (showAnimation) {
                            runCatching {
                                IM.onUi().schedule({ binding.swipeRoot.close() }, 500, TimeUnit.MILLISECONDS)
                            }
                        }
                        // Cleared so that later opens of this row, including user swipes, do not
                        // schedule the auto-close.
                        showAnimation = false
                        // The hint's programmatic open also reaches this line, so it posts
                        // onItemSwiped too, using the position captured at bind time.
                        Event.Bus.post(ShoppingListListener::class.java).onItemSwiped(position)
                    }
                    override fun onClose() {
                        // Compares against the position captured when this row was bound, not its
                        // current adapter position.
                        if (highlightedPosition == position) {
                            highlightedPosition = null
                        }
                    }
                },
                onAction = {
                    Event.Bus.post(ShoppingListListener::class.java).onDeleteList(item.list)
                })

            // The hint opens the row 200 ms after bind, and onOpen then closes it 500 ms after
            // that.
            if (showAnimation) {
                runCatching {
                    IM.onUi().schedule({ binding.swipeRoot.openRight() }, 200, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    inner class SpacingViewHolder(view: View): RecyclerView.ViewHolder(view), IBinder<Any?> {
        override fun onBindViewHolder(item: Any?, position: Int) {
            bindSpacing(item as ShoppingListItem.ShoppingListSection, position)
        }

        fun bindSpacing(item: ShoppingListItem.ShoppingListSection, position: Int) {
            // Spacing rows have nothing to bind
        }
    }

    /**
     * Calls reach listeners through Event.Bus; this adapter itself posts only onDeleteList and
     * onItemSwiped.
     */
    interface ShoppingListListener : Listener {
        fun onEditList(list: ShoppingList)
        fun onShareList(list: ShoppingList)
        fun onOpenList(list: ShoppingList?)
        fun onDeleteList(list: ShoppingList)
        fun onItemSwiped(position: Int)
    }

    private fun isSpacingItem(it: Any) = false
    private fun isNoListItem(it: Any) = it is ShoppingListItem.NoShoppingListAvailable
    private fun isListEntry(it: Any) = it is ShoppingListItem.ListEntry
}
