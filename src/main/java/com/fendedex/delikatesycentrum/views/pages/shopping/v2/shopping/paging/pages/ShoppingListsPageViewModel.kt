/*
 * Loads shopping lists from the repository on viewModelScope and publishes them to the page as row
 * models through LiveData. refreshLists and deleteShoppingList both rebuild the whole list once
 * their work is done. An empty result becomes a single no-lists placeholder, so observers never
 * get an empty list from either path. A deletion finishes and is logged to analytics before the
 * reload starts.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.events.AnalyticsEvent

import app.analytics2.Analytics
import app.dialog.BaseViewModel
import app.state.ShoppingListRepository

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList

import kotlinx.coroutines.launch

class ShoppingListsPageViewModel : BaseViewModel() {
    /**
     * The app's shopping list store; nothing else hands one in.
     */
    var repo: ShoppingListRepository = ShoppingListRepository

    private val mutableLists = MutableLiveData<List<ShoppingListItem>>()
    val lists: LiveData<List<ShoppingListItem>>
        get() = mutableLists

    fun refreshLists() {
        viewModelScope.launch {
            val items = loadListEntries()
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here.
            mutableLists.value = if (items.isEmpty()) {
                listOf(ShoppingListItem.NoShoppingListAvailable(R.color.white))
            } else {
                items
            }
        }
    }

    fun deleteShoppingList(list: ShoppingList) {
        viewModelScope.launch {
            // The reload below waits until this suspend call returns.
            repo.deleteShoppingList(list)
            Analytics.getInstance().logSelectContent(AnalyticsEvent.SHOPPING_LIST_DELETE)

            val items = loadListEntries()
            mutableLists.value = if (items.isEmpty()) {
                listOf(ShoppingListItem.NoShoppingListAvailable(R.color.white))
            } else {
                items
            }
        }
    }

    /**
     * Builds one entry per list, in repository order, and makes a countSelectedProducts call for
     * each list.
     */
    private suspend fun loadListEntries(): List<ShoppingListItem> {
        val items = repo.getAllShoppingLists().map { list ->
            ShoppingListItem.ListEntry(list, repo.countSelectedProducts(list))
        }
        return items
    }
}
