/*
 * Shows promotional products filtered by a shared Filtering object, with a search bar, filter and
 * sort entry points, and a button that sends the selected products to a shopping list.
 * onViewCreated binds the layout, wires its listeners and observes the view model's products and
 * promotion types. Products feed the first adapter of a ConcatAdapter, and promotion types feed
 * the closures adapter. onResume and every search keystroke trigger reloads, and each products
 * update requests promotion types again. The binding exists only between onViewCreated and
 * onDestroyView, so view updates go through binding?.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import app.analytics2.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import app.binding2.ProductsListFragmentBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.core.Ui
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.internal.TextWatcherAdapter
import deeplink.NavigatorAccess
import analytics.events.AnalyticsEvent
import app.image3.ImageLoader
import infodialog.InfoDialogFragment
import javax.inject.Inject
import app.login.LoginBottomSheet
import omnibus.OmnibusProductAdapter
import app.prefs.AppUtils
import app.shopping.injection.ShoppingListRequests
import specialoffers.SpecialOfferProductsAdapter
import app.products.ui.ProductsListFragmentHiltBase

@AndroidEntryPoint
class ProductsListFragment : ProductsListFragmentHiltBase() {

    @Inject
    lateinit var deliImageLoader: ImageLoader

    /**
     * Set in onViewCreated and cleared in onDestroyView; callers use safe calls, so visibility
     * events that arrive without a view change nothing.
     */
    private var binding: ProductsListFragmentBinding? = null
    /**
     * Last value from postVisibilityEvent; the products observer reads it, so both paths give the
     * button layout the same visibility.
     */
    private var isUserVisible: Boolean = false
    private var shoppingListWrapper: ShoppingListProductsWrapper? = null

    private val viewModel by viewModels<ProductsListViewModel>()

    private val closuresAdapter by lazy {
        OmnibusProductAdapter(emptyList())
    }

    /**
     * Created on first use, taking whatever shoppingListWrapper holds at that moment.
     */
    private val productsAdapter by lazy {
        SpecialOfferProductsAdapter(context, shoppingListWrapper).apply { imageLoader = deliImageLoader }
    }

    override fun postVisibilityEvent(visible: Boolean) {
        super.postVisibilityEvent(visible)
        this.isUserVisible = visible
        // Shown only when not visible and the adapter holds items: visible=false with 3 items
        // gives VISIBLE, and visible=true gives GONE. Reading itemCount creates productsAdapter if
        // it does not exist yet.
        binding?.buttonLayout?.visibility =
            if (!visible && productsAdapter.itemCount != 0) View.VISIBLE else View.GONE
    }

    private fun trackPromotionTypes(tags: List<PromotionType>?) {
        when {
            // No tags means no restriction, so all three browse events are logged; otherwise one
            // event is logged per matching tag, so [DELICARD] logs only the Delicard event.
            tags.isNullOrEmpty() -> {
                Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_WEEKLY_PROMOTION)
                Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_DELICARD_PROMOTION)
                Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_PRICE_CONTROL)
            }
            else -> {
                if (tags.contains(PromotionType.BULLETIN)) {
                    Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_WEEKLY_PROMOTION)
                }
                if (tags.contains(PromotionType.DELICARD)) {
                    Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_DELICARD_PROMOTION)
                }
                if (tags.contains(PromotionType.PRICE_CONTROL)) {
                    Analytics.getInstance().logSelectContent(AnalyticsEvent.BROWSE_PRICE_CONTROL)
                }
            }
        }
    }

    private fun setupViews(b: ProductsListFragmentBinding) = with(b) {
        productsHolder.adapter = ConcatAdapter(
            productsAdapter,
            closuresAdapter,
            closuresAdapter
        )

        searchBar.apply {
            // The filter and sort pages are stacked on this list: they write into its filtering
            // and pop back to it.
            filterListButton.setOnClickListener {
                NavigatorAccess.get().addPage(ProductFilterFactory.createFilter(viewModel.filtering))
            }
            sortButton.setOnClickListener {
                NavigatorAccess.get().addPage(ProductListFilterFactory.createListFilter(viewModel.filtering))
            }
            searchButton.setOnClickListener {
                Ui.hideSoftInput(it);
            }
            searchBoxText.addTextChangedListener(object : TextWatcherAdapter() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Every keystroke rewrites the keyword and reloads; loadProducts cancels the
                    // previous query, so only the latest keyword's result is published.
                    viewModel.filtering.searchKeyword = s.toString()
                    viewModel.loadProducts()
                }
            })
            clearButton.setOnClickListener {
                // Clearing the text fires onTextChanged, which reloads with an empty keyword.
                searchBoxText.setText("")
            }
            searchBoxText.setOnTouchListener { vai, _ ->
                vai.isFocusable = true
                vai.isFocusableInTouchMode = true
                // Returning false leaves the touch unconsumed, so the text field still handles it
                // normally.
                false
            }
        }

        addProductToList.setOnClickListener {
            // Checks run in order: an empty selection shows a dialog, a logged-out user with any
            // beer product is asked to log in, and otherwise the ids go into a new wrapper that is
            // kept and passed to the shopping list page.
            val list = productsAdapter.selectedProductIds
            if (list.isEmpty()) {
                InfoDialogFragment.showNoProducts()
            } else {
                if (!User.isLoggedIn() && list.any { AppUtils.isBeerProduct(it) }) {
                    LoginBottomSheet.show()
                } else {
                    val wrapper = ShoppingListProductsWrapper(list, emptyList())
                    shoppingListWrapper = wrapper
                    NavigatorAccess.get().navigateTo(ShoppingListRequests.create(wrapper))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only inflates; binding and listeners are set up in onViewCreated.
        return inflater.inflate(R.layout.fragment_products_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads both lists each time the page comes back to the foreground, so changes the
        // stacked filter and sort pages made to filtering take effect here.
        viewModel.loadPromotionTypes()
        viewModel.loadProducts()
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        binding = ProductsListFragmentBinding.bind(view).also(::setupViews)
        trackPromotionTypes(viewModel.filtering.tags)
        viewModel.products.observe(viewLifecycleOwner) {
            binding?.apply {
                // The button layout needs items and isUserVisible false; the empty-state view is
                // shown exactly when the list is empty.
                buttonLayout.visibility = if (it.isNotEmpty() && !isUserVisible) View.VISIBLE else View.GONE
                noProducts.visibility = if (it.isNotEmpty()) View.GONE else View.VISIBLE
            }
            productsAdapter.setData(it)
            // Promotion types are requested again after each product update, and the previous
            // request is cancelled.
            viewModel.loadPromotionTypes()
        }
        viewModel.promotionTypes.observe(viewLifecycleOwner) {
            closuresAdapter.setItems(it)
            // Redraws the closures adapter once its new items are set.
            closuresAdapter.notifyDataSetChanged()
        }
    }

    companion object
}
