/*
 * Shows one shopping list's details: it binds the search screen layout, stacks the list, savings
 * and omnibus adapters in one RecyclerView, and routes taps to pages opened through
 * NavigatorAccess. Data flows from the view model in two ways: LiveData observers set up in
 * onViewCreated, and a combinedState flow collected only between onStart and onStop. The fragment
 * registers itself on Event.Bus for three listener interfaces in onViewCreated and unregisters in
 * onDestroyView. The search field's text and focus feed viewModel.renameList and the clear and
 * save controls. All view access goes through the nullable binding, so callbacks that arrive after
 * onDestroyView change nothing.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details

import app.alcohol.AlcoholAccessState
import app.alcohol.bindLoginCard
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import ui.shopping.HiltShoppingListFragment
import casting.castValue
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import app.binding2.CardDialogBinding
import app.binding2.PopupScannerBinding
import app.binding2.SearchScreenBinding
import events.BottomBarListener
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listitems.ShoppingProductPageFactory
import app.shopping.injection.ProviderHolder
import app.shopping.ShoppingListPageFactory
import deeplink.NavigatorAccess
import omnibus.OmnibusProductAdapter
import app.products.ui.ProductScreenFactory
import app.data.PromoProductRepository
import app.services.ServiceLocator
import screenevents.ShoppingListScreenEvents
import app.ui.buildSearchIcon
import shoppinglist.ShoppingListItemEvents
import shoppinglist.ShoppingListSavingsAdapter
import shoppinglist.ShoppingListState
import shoppinglist.ShoppingProduct
import analytics.events.AnalyticsEvent
import app.prefs.AppUtils
import utils.asShoppingListProduct
import com.google.android.material.internal.TextWatcherAdapter

class ShoppingListDetailsFragment : HiltShoppingListFragment(),
    ShoppingListAdapter.ProductActionListener,
    ShoppingListScreenEvents,
    ShoppingListItemEvents.Listener {

    /**
     * Set in onViewCreated and nulled in onDestroyView; every use goes through ?. so late
     * callbacks are ignored.
     */
    private var binding: SearchScreenBinding? = null
    /**
     * Inflated from the view stub the first time showLoginCard runs, and reset in onDestroyView so
     * the next view inflates its own card.
     */
    private var loginCardBinding: CardDialogBinding? = null
    /**
     * Kept so the scanner popup can be dismissed when the view model turns its flag off or the
     * view is destroyed.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Job of the combinedState collection started in onStart; onStop cancels it and the next
     * onStart replaces it.
     */
    private var collectJob: Job? = null
    /**
     * Written by postVisibilityEvent and read by the save button to decide whether to pop the
     * page.
     */
    private var pageVisible = false

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var melvarelAnalytics: EventLogger
    @Inject
    lateinit var hostActivity: Activity

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, after injection has set
     * melvarelAnalytics; the lambda makes the adapter read shoppingList2 as it is at each call,
     * not when the adapter was built.
     */
    private val shoppingListAdapter by lazy { ShoppingListAdapter(melvarelAnalytics, PromoProductRepository, { viewModel.shoppingList2.value }) }
    private val savingsAdapter by lazy { ShoppingListSavingsAdapter() }
    private val omnibusAdapter by lazy { OmnibusProductAdapter(emptyList()) }
    private val viewModel: ShoppingListDetailsViewModel by viewModels()
    private val productAvailabilityViewModel: ProductAvailabilityViewModel by activityViewModels()

    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable) {
            // Each edit passes the full text, or an empty string when the text is null.
            viewModel.renameList(s?.toString().orEmpty())
            updateClearButtonVisibility()
        }
    }

    /**
     * Runs on both gaining and losing focus and always empties the field, which also sends "" to
     * renameList through searchTextWatcher while the watcher is attached; the save holder shows
     * only while the field is unfocused.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        binding?.let {
            it.productSearch.setText("")
            Ui.visible(it.saveButtonHolder, !hasFocus)
        }
        updateClearButtonVisibility()
        if (!hasFocus) {
            viewModel.renameList(null)
        }
    }

    /**
     * Three states: hidden shows no_image with no click, visible and loading shows the cart gif
     * with no click, and visible and not loading shows the availability icon that injects the
     * item-events fragment when tapped. Returns at once if the view is gone.
     */
    private fun updateCartButton(isVisible: Boolean, isLoading: Boolean) {
        val cartAnimationView = binding?.progress ?: return

        cartAnimationView.isVisible = isVisible
        if (isVisible) {
            if (isLoading) {
                cartAnimationView.setOnClickListener(null)
                imageLoader.load(cartAnimationView.context, cartAnimationView, ImageRequest(image = ImageLoadValue(res = R.drawable.gif_loading_cart)))
            } else {
                cartAnimationView.setOnClickListener { ShoppingListItemEvents.instance.injectFragment() }
                imageLoader.load(cartAnimationView.context, cartAnimationView, ImageRequest(image = ImageLoadValue(res = R.drawable.icon_availability)))
            }
        } else {
            cartAnimationView.setOnClickListener(null)
            imageLoader.load(cartAnimationView.context, cartAnimationView, ImageRequest(image = ImageLoadValue(res = R.drawable.no_image)))
        }
    }

    private fun observeViewModel() {
        viewModel.listName.observe(viewLifecycleOwner) { listName ->
            binding?.titleView?.setText(listName)
        }
        // Only non-null sync results are copied into productUpdates, which onProductSelected and
        // onProductEdit read as the product-valid flag.
        productAvailabilityViewModel.syncResultData.observe(viewLifecycleOwner) { result ->
            result?.let { viewModel.productUpdates.value = it }
        }
        viewModel.savingsResult.observe(viewLifecycleOwner) { shoppingSavings ->
            savingsAdapter.setData(shoppingSavings.takeIf { it.show }?.let { listOf(it) } ?: emptyList(), true)
        }
        viewModel.omnibusClosureAvailableProductTypes.observe(viewLifecycleOwner) { omnibusFeatures ->
            omnibusAdapter.setItems(omnibusFeatures)
            omnibusAdapter.notifyDataSetChanged()
        }
        viewModel.scannerPopupVisible.observe(viewLifecycleOwner) { show ->
            if (show) {
                // Any exception while measuring or showing the popup is swallowed and the dim
                // background hidden again, so the screen carries on without it.
                binding?.runCatching {
                    // getLocationOnScreen fills [x, y] with the scan button's top-left corner in
                    // screen pixels.
                    val location = IntArray(2)
                    scanBarcode.getLocationOnScreen(location)
                    val buttonX = location[0]
                    val buttonY = location[1]
                    context?.let { ctx ->
                        popupDimBackground.isVisible = true
                        val popupBinding = PopupScannerBinding.inflate(ContextCompat.getSystemService(ctx, LayoutInflater::class.java) as LayoutInflater)
                        // The fourth argument makes the popup focusable; together with
                        // isOutsideTouchable, a tap outside it dismisses it, and the dismiss
                        // listener then hides the dim layer.
                        val popup = PopupWindow(popupBinding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)
                        popup.isOutsideTouchable = true
                        popup.setOnDismissListener { popupDimBackground.isVisible = false }
                        // Places the popup half the button's height plus 8 dp below the button's
                        // top; for a button at y = 400 px and 96 px tall, with dpToPx(8) = 24, the
                        // offset is 400 + 24 + 48 = 472.
                        val yOffset = buttonY + AppUtils.DisplayUtils.dpToPx(8) + scanBarcode.height / 2
                        popup.showAtLocation(view, Gravity.TOP or Gravity.START, buttonX, yOffset)
                        popupWindow = popup
                    }
                }?.onFailure { binding?.popupDimBackground?.isVisible = false }
            } else {
                // Dismissing also runs the dismiss listener, which hides the dim background.
                popupWindow?.dismiss()
            }
        }
        // While loading, the cart button shows the gif and takes no taps; once loading ends it is
        // hidden.
        productAvailabilityViewModel.getLoading().observe(viewLifecycleOwner) { showProgress ->
            updateCartButton(isVisible = showProgress, isLoading = true)
        }
    }

    /**
     * On the first call, the inflate listener sets loginCardBinding during inflate(), so the bind
     * below already sees it. The card is then shown and the search field disabled; the callback
     * given to bindLoginCard hides the card and enables the field again.
     */
    private fun showLoginCard(stats: AlcoholAccessState) {
        if (loginCardBinding == null) {
            binding?.loginCardViewStub?.apply {
                setOnInflateListener { _, inflated ->
                    loginCardBinding = CardDialogBinding.bind(inflated)
                }
                inflate()
            }
        }
        loginCardBinding?.bindLoginCard(stats) {
            loginCardBinding?.root?.isVisible = false
            binding?.productSearch?.isEnabled = true
        }
        loginCardBinding?.root?.isVisible = true
        binding?.productSearch?.isEnabled = false
    }

    private fun setupClickListeners() {
        binding?.apply {
            saveButton.setOnClickListener {
                // Focus and pageVisible are read before focus is cleared; clearing focus triggers
                // focusChangeListener, which shows the save holder and calls renameList(null).
                val focusedView = view?.findFocus()
                val isPageVisible = pageVisible
                Ui.hideSoftInput(focusedView)
                focusedView?.clearFocus()
                // The page is popped only when pageVisible is false.
                if (!isPageVisible) {
                    NavigatorAccess.get().pop()
                }
            }
            close.setOnClickListener { NavigatorAccess.get().pop() }
            clear.setOnClickListener { productSearch.setText("") }
            share.setOnClickListener { viewModel.trackSelectedProducts() }
            cancelSearch.setOnClickListener { productSearch.clearFocus() }
            scanBarcode.setOnClickListener {
                NavigatorAccess.get().addPage(ServiceLocator.companion.service)
            }
            edit.setOnClickListener {
                // Nothing opens while listId is null; the id is narrowed with toInt for the page
                // factory.
                viewModel.listId?.let { listId ->
                    NavigatorAccess.get().addPage(ShoppingListPageFactory.createShoppingListPage(listId.toInt()))
                }
            }
            // For the search IME action this clears focus, hides the keyboard and hands focus to
            // focusInterceptor, then returns true to consume the action; any other action returns
            // false and keeps its default handling.
            productSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v.clearFocus()
                    Ui.hideSoftInput(v)
                    focusInterceptor.requestFocus()
                    true
                } else false
            }
        }
    }

    private fun updateClearButtonVisibility() {
        binding?.let {
            // Shown only when the field is focused and its text is not blank, so text like "  "
            // keeps the button hidden.
            it.clear.isVisible = it.productSearch.isFocused && it.productSearch.text.isNotBlank()
        }
    }

    override fun postVisibilityEvent(isVisible: Boolean) {
        pageVisible = isVisible
        // A hidden page drops search focus before the event is passed to the superclass.
        if (!isVisible) binding?.productSearch?.clearFocus()
        super.postVisibilityEvent(isVisible)
    }

    override fun onDeleteProduct(product: ShoppingListProduct) {
        // The product goes to viewModel.saveProduct, then renameList is reset with null and the
        // removal event is logged.
        viewModel.saveProduct(product)
        viewModel.renameList(null)
        Analytics.getInstance().logSanitizedEvent(AnalyticsEvent.REMOVE_FROM_SHOPPING_LIST)
    }

    override fun onProductSelected(product: ShoppingListProduct) {
        val productModel = product.product
        val isLoggedIn = User.isLoggedIn()

        // Branch order matters: beer is checked only for logged-out users, and strong alcohol is
        // checked both for logged-out users and for logged-in users without alcohol permission. A
        // logged-in user selecting beer, or a null product model, reaches the else branch. For
        // example, a logged-in user without permission who picks strong alcohol gets
        // AlcoholNoPermission.
        when {
            productModel?.let(AppUtils::containsBeer) == true && !isLoggedIn ->
                showLoginCard(AlcoholAccessState.BeerNotLogged)
            productModel?.let(AppUtils::containsStrongAlcohol) == true && !isLoggedIn ->
                showLoginCard(AlcoholAccessState.AlcoholNotLogged)
            productModel?.let(AppUtils::containsStrongAlcohol) == true && !UserUtils.doesUserHaveAlcoPermission() ->
                showLoginCard(AlcoholAccessState.AlcoholNoPermission)
            else -> {
                // True only when productUpdates holds exactly true; null or false both give false.
                val isProductValid = viewModel.productUpdates.value == true
                NavigatorAccess.get().addPage(
                    ProviderHolder.instance.create(
                        productModel?.productId,
                        product.name,
                        viewModel.shoppingList?.id ?: -1,
                        isProductValid
                    )
                )
            }
        }
    }

    override fun onSearchClear() {
        // Refreshes everything, then sends the current search text (empty if the view is gone) to
        // renameList.
        with(viewModel) {
            refreshAll()
            renameList(binding?.productSearch?.text?.toString().orEmpty())
        }
    }

    override fun onProductInfo(item: ShoppingProduct) {
        // Only non-promoted items with a database product and an inner product open a product
        // screen; a missing discount id becomes -1L and a missing promotion type becomes NONE.
        item?.databaseProduct?.let { databaseProduct ->
            val product = databaseProduct.product?.takeUnless { item.promoted }
            product?.let {
                val discountId = item.discountId
                val type = item.promotionType
                NavigatorAccess.get().addPage(
                    ProductScreenFactory.createProductScreen(
                        product.productId, discountId ?: -1L, type ?: PromotionType.NONE, false, BottomBarElements.ShoppingButton
                    )
                )
            }
        }
    }

    override fun onProductChecked(product: ShoppingListProduct, selected: Boolean) {
        // The selection is forwarded in both directions, but renameList(null) runs only when the
        // product becomes selected.
        viewModel.setProductSelection(product)
        if (selected) viewModel.renameList(null)
    }

    override fun onProductEdit(product: ShoppingListProduct) {
        val isProductValid = viewModel.productUpdates.value == true
        NavigatorAccess.get().addPage(ShoppingProductPageFactory.create(product.id, isProductValid))
    }

    override fun onScannerRequested(isVisible: Boolean) {
        // Only a true value injects the fragment; false is ignored.
        if (isVisible) ShoppingListItemEvents.instance.injectFragment()
    }

    override fun onBottomBarVisibilityChanged(visible: Boolean) {
        // The cart button is visible exactly when the bottom bar is hidden, with the tappable
        // availability icon; showing the bar marks productUpdates as true.
        updateCartButton(isVisible = !visible, isLoading = false)
        if (visible) viewModel.productUpdates.value = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shopping_list_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the three registrations in onViewCreated so the bus no longer calls into a
        // destroyed view.
        Event.Bus.unregister(ShoppingListAdapter.ProductActionListener::class.java, this)
        Event.Bus.unregister(ShoppingListItemEvents.Listener::class.java, this)
        Event.Bus.unregister(ShoppingListScreenEvents::class.java, this)
        // The adapter outlives the view, so its image loader is detached here and reattached in
        // onViewCreated.
        shoppingListAdapter.imageLoader = null
        popupWindow?.dismiss()
        popupWindow = null
        binding = null
        loginCardBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume marks the shopping tab as selected in the bottom bar and reloads the list
        // name.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.ShoppingButton)
        viewModel.loadListName()
    }

    override fun onStart() {
        super.onStart()
        // Runs on the view lifecycle's scope; collectLatest drops work for an older state when a
        // newer one arrives.
        collectJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.combinedState.collectLatest { state ->
                val isSavedProducts = state is ShoppingListState.SavedProductsState
                binding?.let {
                    // The scan button shows and the cancel button hides only for
                    // SavedProductsState; every other state does the reverse and gets the
                    // search-icon hint.
                    it.scanBarcode.isVisible = isSavedProducts
                    it.cancelSearch.isGone = isSavedProducts
                    it.productSearch.hint = buildSearchIcon(!isSavedProducts, R.string.search_and_add_product)
                }
                if (state is ShoppingListState.SavedProductsState) {
                    view?.let { Ui.hideSoftInput(it) }
                }
                // The adapter receives the products of every state, not only saved ones.
                shoppingListAdapter.setData(state.products)
            }
        }
        // The watcher and focus listener are attached only between onStart and onStop, so text set
        // while stopped does not reach renameList.
        binding?.productSearch?.addTextChangedListener(searchTextWatcher)
        binding?.productSearch?.onFocusChangeListener = focusChangeListener
    }

    override fun onStop() {
        super.onStop()
        collectJob?.cancel()
        binding?.productSearch?.removeTextChangedListener(searchTextWatcher)
        binding?.productSearch?.onFocusChangeListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SearchScreenBinding.bind(view)
        // A null item animator turns off change animations for list updates.
        binding?.recyclerView?.itemAnimator = null
        // Rows appear in this order: list items, then the savings row, then omnibus items.
        binding?.recyclerView?.adapter = ConcatAdapter(shoppingListAdapter, savingsAdapter, omnibusAdapter)
        setupClickListeners()
        observeViewModel()
        // Starts an availability sync whose result reaches productUpdates through the
        // syncResultData observer.
        productAvailabilityViewModel.sync(null)
        viewModel.showScannerPopupTemporarily()
        viewModel.renameList(null)
        // A product scanned on the scanner page is opened like a clicked list item
        setFragmentResultListener("scan_request_key") { requestKey, bundle ->
            if (requestKey == "scan_request_key") {
                // A failed cast or a missing parcelable gives null, and the scan is then ignored
                // without an error.
                runCatching { castValue<Product>(bundle.getParcelable<android.os.Parcelable>("scan_result_key")) }.getOrNull()?.let {
                    onProductSelected(it.asShoppingListProduct())
                    viewModel.renameList(null)
                }
            }
        }
        // Restores the loader that onDestroyView cleared, for this new view.
        shoppingListAdapter.imageLoader = imageLoader
        Event.Bus.register(ShoppingListAdapter.ProductActionListener::class.java, this)
        Event.Bus.register(ShoppingListItemEvents.Listener::class.java, this)
        Event.Bus.register(ShoppingListScreenEvents::class.java, this)
        lifecycleScope.launch {
            // The list summary is spread as vararg values for the screen-tracking call, inside the
            // fragment's lifecycleScope.
            melvarelAnalytics.logScreens(TrackingScreen.ShoppingListDetailsScreen.INSTANCE, *viewModel.getListSummary().toList().toTypedArray())
        }
    }
}
