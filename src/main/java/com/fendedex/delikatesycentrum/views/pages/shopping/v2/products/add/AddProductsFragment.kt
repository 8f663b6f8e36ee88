/*
 * A fragment runs a three-step flow for adding products to a shopping list: pick products, pick or
 * create a list, then name the new list. The view model's state LiveData drives the flow, and
 * renderState redraws the same views for each step. Buttons, the close icon and back presses call
 * the view model to move between steps. A confirm event with success shows a toast and leaves the
 * screen. The view binding and the Event.Bus registration are set up in onViewCreated and released
 * in onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics2.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.ScreenName
import app.binding2.ProductListBinding
import app.image3.ImageLoader
import app.prefs.PlaceholderProvider
import app.prefs.ResourceUtils
import app.shopping.injection.AddProductsHiltFragment
import app.ui.buildSearchIcon
import app.views.ToastType
import app.views.TopToast
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ShoppingListItem
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import javax.inject.Inject

class AddProductsFragment: AddProductsHiltFragment(), ShoppingListAdapter.ShoppingListEvents {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Built on first access, which is in onViewCreated, after the injected imageLoader is set.
     * Reading it before injection would throw, because imageLoader is lateinit.
     */
    private val adapter by lazy { ShoppingListAdapter().apply { imageLoader = this@AddProductsFragment.imageLoader } }
    /**
     * Nullable so the fragment drops its view references between onDestroyView and the next
     * onViewCreated. Callbacks use safe calls, so a late call does nothing once it is cleared.
     */
    private var binding: ProductListBinding? = null
    private val viewModel: AddProductsViewModel by viewModels()


    /**
     * The view model decides first. If handleBack returns false, the press is reported as handled
     * and super never runs.
     */
    override fun handleBackPressed(): Boolean {
        return if (viewModel.handleBack()) {
            super.handleBackPressed()
        } else {
            true
        }
    }

    private var visibilityPosted = false
    override fun postVisibilityEvent(visible: Boolean) {
        visibilityPosted = visible
        super.postVisibilityEvent(visible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_add_products, container, false)
    }

    /**
     * Undoes onViewCreated. It clears the adapter's placeholder options and the binding, and
     * removes this fragment from the bus so list events stop arriving.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        adapter.prefsImageLoader = null
        binding = null
        Event.Bus.unregister(ShoppingListAdapter.ShoppingListEvents::class.java, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ProductListBinding.bind(view)
        binding?.recyclerView?.adapter = adapter
        // Pops the screen only when the view model allows it, the same rule as the back press.
        binding?.close?.setOnClickListener {
            if (viewModel.handleBack()) {
                NavigatorAccess.get().pop()
            }
        }




        binding?.apply {
            productSearch.apply {
                // The search hint icon is rebuilt each time focus changes.
                this.setHint(buildSearchIcon(false))
                setOnFocusChangeListener { v, hasFocus ->
                    this.setHint(buildSearchIcon(hasFocus))
                }
            }


            productSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Sends the whole current text on every edit. A null Editable is passed on as
                    // null.
                    viewModel.filterProducts(s?.toString())
                }

            })

            allChecked.setOnClickListener {
                viewModel.setAllEdited(!allChecked.isChecked)
            }
        }

        viewModel.state.observe(viewLifecycleOwner, { state ->
            renderState(state)
        })
        // The check-all box mirrors whether any product is selected. The save button is shown only
        // while that holds.
        viewModel.isSaveEnabled.observe(viewLifecycleOwner, { anyProductSelected ->
            binding?.allChecked?.isChecked = anyProductSelected
            binding?.button?.visibility = if (anyProductSelected) View.VISIBLE else View.GONE
        })

        viewModel.confirmEvents.observe(viewLifecycleOwner,  {
            // A failed confirm is ignored, so the screen stays open.
            if (!it.success) {return@observe}
            // The wording is gendered from the user and pluralised from multipleProducts. The
            // sticky toast lasts 2500 ms, and then the screen is popped.
            val target = if (UserUtils.isUserFemale() ) ResourceUtils.getString(R.string.added_female) else ResourceUtils.getString(R.string.added_male)
            val simple = if (it.multipleProducts) ResourceUtils.getString(R.string.added_products_to_list, target) else ResourceUtils.getString(R.string.added_product_to_list, target)
            TopToast.showSticky(simple, ToastType.SUCCESS.id, 2500L)

            NavigatorAccess.get().pop()
        })

        // Registers this fragment with the bus so adapter events reach onShoppingListSelected and
        // onSelectionChanged.
        Event.Bus.register(ShoppingListAdapter.ShoppingListEvents::class.java, this)

        Analytics.getInstance().logScreenView(ScreenName.SHOPPING_LISTS)
        Analytics.getInstance().logViewItem(ScreenName.SHOPPING_LISTS)
        adapter.prefsImageLoader = PlaceholderProvider.instance.placeholderOptions()

    }

    /**
     * Tapping an existing list saves the products into it. The button in the Lists step passes
     * null instead.
     */
    override fun onShoppingListSelected(shoppingList: ShoppingList) {
        viewModel.saveProducts(shoppingList)
    }

    override fun onSelectionChanged() {
        viewModel.updateHasEditedProducts()
    }


    /**
     * The same views serve every step, so each branch sets the title, adapter mode, data, button
     * and the visibility of every toggled view.
     */
    private fun renderState(state: AddProductsState) {

        if (state is AddProductsState.Products) {
            // The mode comes from viewModel.products, not the rendered state.products. With 3
            // products the search, check-all and plural title show. With 1 they are hidden and the
            // title is singular.
            val selectMultipleProducts = (viewModel.products.size > 1)
            adapter.selectionMode = selectMultipleProducts
            adapter.setData(state.products)

            binding?.apply {
                title.text = if (selectMultipleProducts) {
                    ResourceUtils.getString(R.string.add_products_select_products)
                } else {
                    ResourceUtils.getString(R.string.add_products_select_product)
                }

                listName.visibility = View.GONE
                listNameEdit.visibility = View.GONE

                productSearch.visibility = if (selectMultipleProducts) View.VISIBLE else View.GONE
                checkAllLabel.visibility = if (selectMultipleProducts) View.VISIBLE else View.GONE
                allChecked.visibility = if (selectMultipleProducts) View.VISIBLE else View.GONE

                button.text = ResourceUtils.getString(R.string.add)
                // The listener is replaced on each render. Here it moves to the list-choosing
                // step.
                button.setOnClickListener {
                    viewModel.loadShoppingLists()
                }
            }
        } else if (state is AddProductsState.Lists) {
            // Rows act as plain choices here, not as toggles.
            adapter.selectionMode = false
            // Show a placeholder row when there are no shopping lists
            adapter.setData(if (state.lists.isNullOrEmpty()) {
                listOf(ShoppingListItem.NoShoppingListAvailable(R.color.alabasterGrey))
            } else {
                state.lists
            })



            binding?.apply {
                title.text = ResourceUtils.getString(R.string.add_products_select_list)

                listName.visibility = View.GONE
                listNameEdit.visibility = View.GONE

                productSearch.visibility = View.GONE
                checkAllLabel.visibility = View.GONE
                allChecked.visibility = View.GONE

                productSearch.visibility = View.GONE

                button.text = ResourceUtils.getString(R.string.create_shopping_list)
                button.setOnClickListener {
                    // Null asks the view model to save without an existing list.
                    viewModel.saveProducts(null)
                }
            }
        } else if (state is AddProductsState.Saved) {
            // The Saved step shows no rows, only the name field.
            adapter.selectionMode = false
            adapter.setData(listOf())



            binding?.apply {
                title.text = ResourceUtils.getString(R.string.create_shopping_list)

                listName.visibility = View.VISIBLE
                listNameEdit.visibility = View.VISIBLE

                // Each edit renames the list held in this state with the full text.
                listName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        viewModel.renameList(state.shoppingList, s?.toString())
                    }
                })

                productSearch.visibility = View.GONE
                checkAllLabel.visibility = View.GONE
                allChecked.visibility = View.GONE

                productSearch.visibility = View.GONE

                button.text = ResourceUtils.getString(R.string.save_change)
                button.setOnClickListener {
                    // Hides the keyboard using the fragment's view, which is null once the view is
                    // gone.
                    view?.let { Ui.hideSoftInput(it) }

                    // The outcome comes back through confirmEvents, which closes the screen on
                    // success.
                    viewModel.updateConfirmState()

                    Analytics.getInstance().logSelectContent(AnalyticsEvent.SHOPPING_LIST_CREATION)
                }
            }
        }
    }

    companion object {
    }
}
