/*
 * Screen for building or editing a shopping list: it binds a product list, a savings summary and
 * an omnibus section into one RecyclerView and routes search, scanning, quantity and removal
 * actions to ShoppingListEditViewModel. View-bound objects are created in onViewCreated and
 * released in onDestroyView, while text watchers, the focus listener and the state collection job
 * live only between onStart and onStop. Event.Bus delivers adapter and screen events to this
 * fragment through three listener interfaces, registered and unregistered together. Alcohol checks
 * can block adding a product and show a login card instead, and availability sync results from the
 * activity-scoped view model feed back into the list view model.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingEvent
import app.shopping.HiltFragment
import events.BottomBarListener
import casting.castValue
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.views.activities.ProductAvailabilityViewModel
import com.inverce.mod.core.Log
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import databinding.FragmentShoppingListEditBinding
import app.binding2.CardDialogBinding
import app.binding2.PopupScannerBinding
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ImageLoadValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.alcohol.AlcoholAccessState
import app.alcohol.bindLoginCard
import app.prefs.PlaceholderProvider
import app.products.ui.ProductScreenFactory
import app.services.ServiceLocator
import deeplink.NavigatorAccess
import omnibus.OmnibusProductAdapter
import screenevents.ShoppingListScreenEvents
import shoppinglist.ShoppingListItemEvents
import shoppinglist.ShoppingListSavingsAdapter
import shoppinglist.ShoppingListState
import shoppinglist.ShoppingProduct
import analytics.events.AnalyticsEvent
import analytics.events.ScreenName
import app.prefs.AppUtils
import utils.asShoppingListProduct
import com.google.android.material.internal.TextWatcherAdapter

class ShoppingListEditFragment : HiltFragment(), ShoppingListEditAdapter.ShoppingListEditListener, ShoppingListScreenEvents,
    ShoppingListItemEvents.Listener {

    companion object

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Set in onViewCreated and cleared in onDestroyView; every access uses a safe call, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentShoppingListEditBinding? = null
    /**
     * Bound from restrictionStub on first use; nulled with the view so a recreated view inflates
     * its own stub again.
     */
    private var loadingBinding: CardDialogBinding? = null
    /**
     * Last value passed to postVisibilityEvent; onBackClick pops the page only while this is
     * false.
     */
    private var visibleToUser: Boolean = false
    /**
     * Kept so that a later hide signal or onDestroyView can dismiss the scanner popup and avoid
     * leaking its window.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Created once per fragment instance and reused across view recreations, which is why
     * onDestroyView drops imageRequests and onViewCreated sets it again.
     */
    private val productAdapter: ShoppingListEditAdapter by lazy {
        ShoppingListEditAdapter().apply {
            imageRequests = this@ShoppingListEditFragment.imageLoader
        }
    }

    private val shoppingAdapter: ShoppingListSavingsAdapter by lazy { ShoppingListSavingsAdapter() }
    private val omnibusAdapter: OmnibusProductAdapter by lazy { OmnibusProductAdapter(emptyList()) }
    private val viewModel: ShoppingListEditViewModel by viewModels()

    private val availabilityViewModel: ProductAvailabilityViewModel by activityViewModels()

    private var searchJob: Job? = null

    /**
     * Attached to listName only between onStart and onStop, so each edit, including setText from
     * the listName observer, is passed to saveName; a null editable becomes an empty name.
     */
    private val titleTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            viewModel.saveName(editable?.toString() ?: "")
        }
    }

    /**
     * Forwards each search edit to viewModel.renameList and re-evaluates the clear button, since
     * it depends on the text.
     */
    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable) {
            viewModel.renameList(editable?.toString() ?: "")
            updateClearButtonVisibility()
        }
    }

    /**
     * Any focus gain or loss on the search field wipes its text; the header and back button are
     * hidden while it is focused, and losing focus also calls renameList(null).
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        binding?.apply {
            searchInput.setText("")
            Ui.visible(header, !hasFocus)
            Ui.visible(backButton, !hasFocus)
        }

        updateClearButtonVisibility()

        if (!hasFocus) {
            viewModel.renameList(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_shopping_list_edit, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The three unregistrations must mirror the registrations in onViewCreated, or the bus
        // keeps delivering events to a fragment without a view.
        Event.Bus.unregister(ShoppingListEditAdapter.ShoppingListEditListener::class.java, this)
        Event.Bus.unregister(ShoppingListItemEvents.Listener::class.java, this)
        Event.Bus.unregister(ShoppingListScreenEvents::class.java, this)
        popupWindow?.dismiss()
        popupWindow = null
        productAdapter.imageRequests = null
        binding = null
        loadingBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShoppingListEditBinding.bind(view).apply {
            // Item animations are disabled, so list updates from setData are drawn without change
            // animations.
            productList.itemAnimator = null
            // Products come first, then the savings row, then omnibus items, in this fixed order.
            productList.adapter = ConcatAdapter(productAdapter, shoppingAdapter, omnibusAdapter)
        }
        setupListeners()

        observeViewModel()
        // Runs an availability sync on each view creation; its results arrive through
        // syncResultData in observeViewModel.
        availabilityViewModel.sync(null)
        viewModel.showScannerPopupTemporarily()
        viewModel.renameList(null)

        setFragmentResultListener("scan_request_key") { requestKey, bundle ->
            if (requestKey != "scan_request_key") return@setFragmentResultListener

            // A missing or non-Product parcelable makes the cast fail, and runCatching turns that
            // into null, so a bad result is ignored.
            val scanned = runCatching {
                castValue<Product>(bundle.getParcelable<android.os.Parcelable>("scan_result_key"))
            }.getOrNull()

            scanned?.let { product ->
                onSearchProductClick(product.asShoppingListProduct())
                viewModel.renameList(null)
            }
        }

        productAdapter.imageLoader = PlaceholderProvider.instance.placeholderOptions()
        productAdapter.imageRequests = imageLoader

        Event.Bus.register(ShoppingListEditAdapter.ShoppingListEditListener::class.java, this)
        Event.Bus.register(ShoppingListItemEvents.Listener::class.java, this)
        Event.Bus.register(ShoppingListScreenEvents::class.java, this)

        // The screen view is logged only in edit mode; other modes log nothing here.
        if (arguments?.get("editMode") == ShoppingListEditMode.Edit) {
            Analytics.getInstance().logScreen(ScreenName.EDIT_SHOPPING_LIST)
        }
    }

    private fun setupListeners() {
        binding?.apply {
            backButton.setOnClickListener { onBackClick() }

            closeButton.setOnClickListener { NavigatorAccess.get().pop() }

            confirmButton.setOnClickListener { NavigatorAccess.get().pop() }

            clearSearch.setOnClickListener { clearSearchText() }
            cancelSearch.setOnClickListener { clearSearchFocus() }
            scanBarcode.setOnClickListener { NavigatorAccess.get().addPage(ServiceLocator.companion.service) }

            // The IME search action drops focus and the keyboard and parks focus on focusHolder,
            // returning true to consume the event; other actions return false and get default
            // handling.
            searchInput.setOnEditorActionListener { textView, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        textView.clearFocus()
                        Ui.hideSoftInput(textView)
                        focusHolder.requestFocus()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    private fun FragmentShoppingListEditBinding.onBackClick() {
        // Visibility is read before focus is cleared, because clearing focus fires the focus
        // listener and changes the screen layout.
        val focusedView = view?.findFocus()
        val isVisible = visibleToUser
        Ui.hideSoftInput(focusedView)
        focusedView?.clearFocus()

        // While visibleToUser is true, back only closes the keyboard and search; the page is
        // popped only when it is false.
        if (!isVisible) {
            NavigatorAccess.get().pop()
        }
    }

    private fun FragmentShoppingListEditBinding.clearSearchText() {
        searchInput.setText("")
    }

    private fun FragmentShoppingListEditBinding.clearSearchFocus() {
        searchInput.clearFocus()
    }

    // The clear button is shown only while the search field is focused and holds non-blank text.
    private fun updateClearButtonVisibility() {
        // Example: focused with text "  " gives blank, so hidden; focused with "milk" shows it;
        // unfocused always hides.
        val hasFocus = binding?.searchInput?.isFocused == true
        val shouldShow = if (hasFocus) {
            val text = binding?.searchInput?.text
            text != null && !text.isBlank()
        } else {
            false
        }
        binding?.clearSearch?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    /**
     * Despite the name, this shows the alcohol restriction card for the given state and disables
     * search input until the card's callback hides it again.
     */
    private fun refreshClearButton(error: AlcoholAccessState) {
        // A ViewStub can inflate only once, so inflation happens only while no card binding
        // exists.
        if (loadingBinding == null) {
            binding?.restrictionStub?.apply {
                setOnInflateListener { _, inflated ->
                    loadingBinding = CardDialogBinding.bind(inflated)
                }

                inflate()
            }
        }

        // The callback given to bindLoginCard undoes the two lines below: it hides the card and
        // re-enables the search field.
        loadingBinding?.bindLoginCard(error) {
            loadingBinding?.root?.visibility = View.GONE
            binding?.searchInput?.isEnabled = true
        }

        loadingBinding?.root?.visibility = View.VISIBLE
        binding?.searchInput?.isEnabled = false
    }

    private fun observeViewModel() {
        viewModel.listName.observe(viewLifecycleOwner) { listName ->

            val isEditMode = viewModel.getMode() == ShoppingListEditMode.Edit

            binding?.apply {
                // Only edit mode writes the stored name into the field; the title always follows
                // the mode's string resource.
                if (isEditMode) {
                    this.listName.setText(listName)
                }

                modeTitle.setText(viewModel.getMode().resName)
            }
        }

        availabilityViewModel.syncResultData.observe(viewLifecycleOwner) {
            // Null sync results are dropped; any other value is pushed into productUpdates.
            it ?: return@observe
            viewModel.productUpdates.value = it
        }

        viewModel.savingsResult.observe(viewLifecycleOwner) { summary ->
            shoppingAdapter.setData(summary.takeIf { it.show }?.let { listOf(it) } ?: emptyList(), true)
        }

        viewModel.omnibusClosureAvailableProductTypes.observe(viewLifecycleOwner) { omnibusFeatures ->
            omnibusAdapter.setItems(omnibusFeatures)
            // A full refresh is forced after replacing the items, since setItems is not relied on
            // to notify.
            omnibusAdapter.notifyDataSetChanged()
        }

        viewModel.scannerPopupVisible.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding?.let { binding ->
                    runCatching {
                        // The popup is anchored to the scan button's screen position: example, a
                        // button at y=400 px with height 48 px and 8 dp = 16 px gives a popup top
                        // of 400 + 16 + 24 = 440 px.
                        val location = IntArray(2)
                        binding.scanBarcode.getLocationOnScreen(location)
                        val (x, y) = location
                        context?.let { context ->
                            binding.popupDimBackground.visibility = View.VISIBLE

                            val inflater =
                                ContextCompat.getSystemService(context, LayoutInflater::class.java) as LayoutInflater
                            val root = PopupScannerBinding.inflate(inflater).root

                            // The last argument makes the popup focusable, and together with
                            // isOutsideTouchable a touch outside dismisses it.
                            val popupWindow = PopupWindow(
                                root,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT, true
                            )

                            popupWindow.isOutsideTouchable = true
                            popupWindow.setOnDismissListener {
                                binding.clearDim()
                            }

                            popupWindow.showAtLocation(
                                view,
                                Gravity.TOP or Gravity.START,
                                x,
                                y + AppUtils.DisplayUtils.dpToPx(8) + binding.scanBarcode.height / 2
                            )

                            this@ShoppingListEditFragment.popupWindow = popupWindow
                        }
                    }.onFailure { binding.clearDim() }
                }
            } else {
                // A false value only dismisses the popup; the dim is cleared through the dismiss
                // listener.
                popupWindow?.dismiss()
            }
        }

        availabilityViewModel.getLoading().observe(viewLifecycleOwner) { showProgress ->
            setProgressVisible(showProgress, animate = true)
        }
    }

    private fun FragmentShoppingListEditBinding.clearDim() {
        popupDimBackground.visibility = View.GONE
    }

    override fun onRemoveProduct(product: ShoppingListProduct) {
        viewModel.saveProduct(product)
        viewModel.renameList(null)
        Analytics.getInstance().logSanitizedEvent(AnalyticsEvent.REMOVE_FROM_SHOPPING_LIST)
    }

    override fun onSearchProductClick(product: ShoppingListProduct) {
        // The rules are checked in order, so a product that is both beer and strong alcohol shows
        // BeerNotLogged to a guest, and a logged-in user adding beer is not checked for alcohol
        // permission.
        val hasProduct = product.product != null
        val loggedIn = User.isLoggedIn()
        when {
            hasProduct && AppUtils.containsBeer(product.product) && !loggedIn ->
                refreshClearButton(AlcoholAccessState.BeerNotLogged)

            hasProduct && AppUtils.containsStrongAlcohol(product.product) && !loggedIn ->
                refreshClearButton(AlcoholAccessState.AlcoholNotLogged)

            hasProduct && AppUtils.containsStrongAlcohol(product.product) && !UserUtils.doesUserHaveAlcoPermission() ->
                refreshClearButton(AlcoholAccessState.AlcoholNoPermission)

            else -> {
                // The product is added to the list right away; promo lookup and analytics run
                // afterwards in a coroutine.
                viewModel.updateProduct(product)

                lifecycleScope.launch {
                    product.promoProduct = viewModel.pricingService
                        .getSearchPromoProducts(product.product?.productId) as ViewPromoProducts2InternalTable?
                    val analytics = eventLogger
                    val action = TrackingEvent.ShoppingListProductAdded.INSTANCE
                    // If no list is loaded yet, the coroutine ends without logging the
                    // added-product event.
                    val list = viewModel.shoppingList2.value ?: return@launch
                    val params = viewModel.calculatePrice(list, product)
                    analytics.logEvents(action, *params.toList().toTypedArray())
                }

                // Dropping focus clears the search text through the focus listener, and the scroll
                // to position 0 shows the top of the list.
                binding?.searchInput?.clearFocus()
                binding?.productList?.scrollToPosition(0)
            }
        }
    }

    override fun onClearSearch() {
        viewModel.refreshAll()
        // After a refresh the current search text, or an empty string, is handed back to
        // renameList.
        viewModel.renameList(binding?.searchInput?.text?.toString() ?: "")
    }

    override fun onProductSelected(item: ShoppingProduct) {
        // Items without a database product or inner product are ignored; a missing promotion id
        // becomes -1 and a missing type becomes NONE.
        val product = (item.databaseProduct ?: return).product ?: return
        val promotionId = item.discountId
        val type = item.promotionType
        NavigatorAccess.get().addPage(
            ProductScreenFactory.createProductScreen(
                product.productId,
                promotionId ?: -1L,
                type ?: PromotionType.NONE,
                false,
                BottomBarElements.ShoppingButton
            )
        )
    }

    override fun onQuantityChanged(product: ShoppingListProduct, fromSearch: Boolean) {
        viewModel.updateProduct(product)

        // Only changes made from search results call renameList(null); edits on saved rows leave
        // the search as it is.
        if (fromSearch) {
            viewModel.renameList(null)
        }
    }

    override fun onBottomBarVisibilityChanged(animate: Boolean) {
        // A true flag hides the progress image and marks productUpdates; a false flag shows the
        // static availability icon.
        setProgressVisible(!animate, animate = false)

        if (animate) {
            viewModel.productUpdates.value = true
        }
    }

    private fun setProgressVisible(visible: Boolean, animate: Boolean) {
        binding?.progressImage?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE

            when {

                // Visible and animated shows the loading animation with no click action; visible
                // only shows the availability icon, which opens the fragment from
                // ShoppingListItemEvents; hidden loads no_image.
                visible && animate -> {
                    setOnClickListener(null)
                    imageLoader.load(
                        this@ShoppingListEditFragment.context, this,
                        ImageRequest(ImageLoadValue(res = R.drawable.gif_loading_cart))
                    )
                }

                visible -> {
                    setOnClickListener { ShoppingListItemEvents.instance.injectFragment() }
                    imageLoader.load(
                        this@ShoppingListEditFragment.context, this,
                        ImageRequest(ImageLoadValue(res = R.drawable.icon_availability))
                    )
                }

                else -> {
                    setOnClickListener(null)
                    imageLoader.load(
                        this@ShoppingListEditFragment.context, this,
                        ImageRequest(ImageLoadValue(res = R.drawable.no_image))
                    )
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Each resume marks the shopping button as selected in the bottom bar and reloads the list
        // name.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.ShoppingButton)
        viewModel.loadListName()
    }

    override fun onStart() {
        super.onStart()

        // The job collects only while started and is cancelled in onStop; collectLatest cancels
        // the work for a state still in progress when a newer one arrives.
        searchJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.combinedState.collectLatest { state ->
                binding?.let { binding ->
                    val isIdle = state is ShoppingListState.SavedProductsState
                    binding.scanBarcode.visibility = if (isIdle) View.VISIBLE else View.GONE
                    binding.cancelSearch.visibility = if (isIdle) View.GONE else View.VISIBLE
                    binding.searchInput.setHint(if (!isIdle) getString(R.string.search_and_add_product) else null)
                }

                if (state is ShoppingListState.SavedProductsState) {
                    view?.let { Ui.hideSoftInput(it) }
                }

                Log.d("Product binding: state changed")
                productAdapter.setData(state.products)
            }
        }

        // These listeners are added here and removed in onStop so that text set while stopped does
        // not reach the view model.
        binding?.listName?.addTextChangedListener(titleTextWatcher)
        binding?.searchInput?.addTextChangedListener(searchTextWatcher)
        binding?.searchInput?.onFocusChangeListener = focusChangeListener
    }

    override fun postVisibilityEvent(visible: Boolean) {
        super.postVisibilityEvent(visible)

        // Hiding the screen clears search focus, which also resets the search through the focus
        // listener.
        if (!visible) {
            binding?.searchInput?.clearFocus()
        }

        visibleToUser = visible
        // Both view model calls get the visibility flag and run on the view lifecycle scope, so
        // they stop with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.revalidateSavings(visible)
            viewModel.refreshAvailableProductTypes(visible)
        }
    }

    override fun onStop() {
        super.onStop()
        searchJob?.cancel()
        binding?.listName?.removeTextChangedListener(titleTextWatcher)
        binding?.searchInput?.removeTextChangedListener(searchTextWatcher)
        binding?.searchInput?.onFocusChangeListener = null
    }

    override fun onScannerRequested(animate: Boolean) {
        if (animate) {
            // Only an animated request opens the fragment; a non-animated request does nothing.
            ShoppingListItemEvents.instance.injectFragment()
        }
    }
}
