/*
 * Shows the shopping-lists page. onViewCreated binds the layout and attaches one
 * ShoppingListsAdapter, then observes the view model's lists and asks it to refresh. Last, it
 * registers the fragment on the event bus as list and tab listener. Row actions come back as bus
 * callbacks: they open the edit or details pages, delete through the view model, or save the last
 * edited list. The adapter's highlightedPosition is shared state: a swipe moves it, while new data
 * or a switch to tab 0 clears it. The fragment is registered on the bus only from onViewCreated
 * until onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import app.analytics2.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding2.PromotionsListBinding
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit.ShoppingListEditMode
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingFragment
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import app.core.AppNavDirections
import analytics.events.AnalyticsEvent
import analytics.events.ScreenName
import app.injection.ServiceLocator
import kotlinx.coroutines.launch
import prefs.ShoppingPrefs
import app.state.ShoppingListRepository

class ShoppingListsPageFragment : BaseFragment(), ShoppingListsAdapter.ShoppingListListener,
    ShoppingFragment.TabPositionListener {

    /**
     * This function object is handed to lazy, so the adapter is built on first use and then kept
     * by the fragment instance across view recreations.
     */
    private object AdapterFactory : () -> ShoppingListsAdapter {
        override fun invoke() = ShoppingListsAdapter()
    }

    /**
     * Set only from onViewCreated to onDestroyView and null otherwise, which is why the observer
     * uses safe calls.
     */
    private var binding: PromotionsListBinding? = null

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
     * recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ShoppingListsPageViewModel::class.java]
    }
    private val adapter by lazy(AdapterFactory)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_shopping_lists_page, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view hierarchy is not held by the fragment.
        binding = null
        Event.Bus.unregister(ShoppingListsAdapter.ShoppingListListener::class.java, this)
        Event.Bus.unregister(ShoppingFragment.TabPositionListener::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PromotionsListBinding.bind(view).apply {
            recycler.adapter = adapter
            createList.setOnClickListener(::onCreateListClick)
            goToPromotions.setOnClickListener(::onSupportClick)
        }
        viewModel.lists.observe(viewLifecycleOwner) {
            // The shortcut is shown only while the data holds the "no lists" item
            binding?.goToPromotions?.isVisible = it.any { state ->
                state is ShoppingListItem.NoShoppingListAvailable
            }
            // The highlight is reset before setData, so a row highlighted by an earlier swipe does
            // not point at an unrelated row of the new data.
            adapter.highlightedPosition = null
            adapter.setData(it)
        }
        // The refresh runs after the observer is attached, so its result reaches the adapter.
        viewModel.refreshLists()

        Event.Bus.register(ShoppingListsAdapter.ShoppingListListener::class.java, this)
        Event.Bus.register(ShoppingFragment.TabPositionListener::class.java, this)
    }

    override fun onEditList(list: ShoppingList) {
        ShoppingPrefs.setLastEditedList(list)
    }

    /**
     * Only a switch to tab 0 clears the highlight. For example, with highlight 3 and position 0,
     * the highlight becomes null and row 3 is redrawn; with position 1 it stays 3.
     */
    override fun onTabChanged(position: Int) {
        val highlighted = adapter.highlightedPosition
        if (position == 0 && highlighted != null) {
            adapter.highlightedPosition = null
            adapter.notifyItemChanged(highlighted)
        }
    }

    /**
     * Sharing opens the editor in Edit mode for that list.
     */
    override fun onShareList(list: ShoppingList) {
        openEditor(list, ShoppingListEditMode.Edit)
    }

    /**
     * The previously highlighted row is redrawn before the highlight moves. For example, swiping
     * row 5 while row 2 is highlighted redraws row 2 and sets the highlight to 5; row 5 itself is
     * not notified here.
     */
    override fun onItemSwiped(position: Int) {
        val itemPosition = adapter.highlightedPosition
        if (itemPosition != null) {
            adapter.notifyItemChanged(itemPosition)
        }
        adapter.highlightedPosition = position
    }

    override fun onDeleteList(list: ShoppingList) {
        viewModel.deleteShoppingList(list)
    }

    /**
     * The analytics log and the navigation run in lifecycleScope, so the coroutine is cancelled if
     * the fragment is destroyed first.
     */
    override fun onOpenList(list: ShoppingList?) {
        lifecycleScope.launch {
            Analytics.getInstance().logViewItem(ScreenName.SHOW_SHOPPING_LIST)
            // Without a given list the default one is used
            NavigatorAccess.get()
                .addPage(AppNavDirections.toShoppingListDetailsFragment((list ?: ShoppingListRepository.createDefaultList()).id))
        }
    }

    private fun onCreateListClick(@Suppress("UNUSED_PARAMETER") view: View) {
        Analytics.getInstance().logSelectContent(AnalyticsEvent.SHOPPING_LIST_CREATION)
        openEditor(null, ShoppingListEditMode.Create)
    }

    private fun onSupportClick(@Suppress("UNUSED_PARAMETER") view: View) {
        NavigatorAccess.get().navigateTo(ServiceLocator.INSTANCE.getRepository())
    }

    /**
     * Both create (null list) and share use this path; with no list, the id of the default list is
     * passed along with the mode.
     */
    private fun openEditor(list: ShoppingList?, mode: ShoppingListEditMode) {
        lifecycleScope.launch {
            // Without a given list the default one is used
            NavigatorAccess.get().addPage(
                AppNavDirections.toShoppingListEditFragment((list ?: ShoppingListRepository.createDefaultList()).id, mode)
            )
        }
    }

    companion object {

        fun newInstance() = ShoppingListsPageFragment()
    }
}
