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
import analytics.AnalyticsAction
import analytics.AnalyticsInterface
import base.HiltFragmentBase
import events.BottomBarListener
import bundles.checkParcelable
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
import databinding.LayoutRestrictionBinding
import databinding.PopupScanInfoBinding
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ImageLoadValue
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.DataChangeListener
import navigation.Navigation
import omnibus.OmnibusAdapter
import product.ProductDetailsFragment
import restrictions.RestrictionType
import restrictions.showRestriction
import scanner.ScanFragment
import shopping.CartManager
import shopping.SearchState
import shopping.SearchSummaryAdapter
import shopping.ShoppingProductItem
import analytics.events.AnalyticsEvent
import tracking.AnalyticsScreen
import app.prefs.AppUtils
import utils.defaultListOptions
import utils.toShoppingListProduct
import com.google.android.material.internal.TextWatcherAdapter

class ShoppingListEditFragment : HiltFragmentBase(), ShoppingListEditAdapter.Listener, DataChangeListener,
    CartManager.Listener {

    companion object

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analyticsInterface: AnalyticsInterface

    private var binding: FragmentShoppingListEditBinding? = null
    private var loadingBinding: LayoutRestrictionBinding? = null
    private var visibleToUser: Boolean = false
    private var popupWindow: PopupWindow? = null

    private val productAdapter: ShoppingListEditAdapter by lazy {
        ShoppingListEditAdapter().apply {
            setImageLoader(this@ShoppingListEditFragment.imageLoader)
        }
    }

    private val shoppingAdapter: SearchSummaryAdapter by lazy { SearchSummaryAdapter() }
    private val omnibusAdapter: OmnibusAdapter by lazy { OmnibusAdapter(emptyList()) }
    private val viewModel: ShoppingListEditViewModel by viewModels()

    private val availabilityViewModel: ProductAvailabilityViewModel by activityViewModels()

    private var searchJob: Job? = null

    private val titleTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            // A null editable is passed on as an empty name.
            viewModel.setListName(editable?.toString() ?: "")
        }
    }

    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editable: Editable?) {
            viewModel.search(editable?.toString() ?: "")
            updateClearButtonVisibility()
        }
    }

    /**
     * Any focus change, gained or lost, empties the search field. The header and back button are
     * hidden while the search field has focus, and losing focus resets the search to its default
     * state.
     */
    private val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        binding?.apply {
            searchInput.setText("")
            Ui.visible(header, !hasFocus)
            Ui.visible(backButton, !hasFocus)
        }

        updateClearButtonVisibility()

        if (!hasFocus) {
            viewModel.search(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_shopping_list_edit, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // These unregister calls mirror the registrations in onViewCreated. Each created view
        // registers once and is removed again here.
        Event.Bus.unregister(ShoppingListEditAdapter.Listener::class.java, this)
        Event.Bus.unregister(CartManager.Listener::class.java, this)
        Event.Bus.unregister(DataChangeListener::class.java, this)
        // Adapter options are cleared here and set again in onViewCreated after binding.
        productAdapter.setOptions(null)
        binding = null
        loadingBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentShoppingListEditBinding.bind(view).apply {
            productList.itemAnimator = null
            // Row order: list products first, then the search summary, then omnibus features.
            productList.adapter = ConcatAdapter(productAdapter, shoppingAdapter, omnibusAdapter)
        }
        setupListeners()

        // Observers are attached before load and search, so the first emitted values are rendered.
        observeViewModel()
        availabilityViewModel.refresh(null)
        viewModel.load()
        viewModel.search(null)

        setFragmentResultListener("scan_request_key") { requestKey, bundle ->
            if (requestKey != "scan_request_key") return@setFragmentResultListener

            // A missing or mistyped parcel yields null, in which case nothing is added.
            val scanned = runCatching {
                checkParcelable(bundle.getParcelable<Product>("scan_result_key")) as Product?
            }.getOrNull()

            scanned?.let { product ->
                onAddProduct(product.toShoppingListProduct())
                viewModel.search(null)
            }
        }

        productAdapter.setOptions(defaultListOptions())

        Event.Bus.register(ShoppingListEditAdapter.Listener::class.java, this)
        Event.Bus.register(CartManager.Listener::class.java, this)
        Event.Bus.register(DataChangeListener::class.java, this)

        // The screen is logged only when the editMode argument equals Edit.
        if (arguments?.get("editMode") == ShoppingListEditMode.Edit) {
            Analytics.get().logScreen(AnalyticsScreen.EDIT_SHOPPING_LIST)
        }
    }

    private fun setupListeners() {
        binding?.apply {
            backButton.setOnClickListener { onBackClick() }

            closeButton.setOnClickListener { Navigation.get().pop() }

            confirmButton.setOnClickListener { viewModel.confirm() }

            clearSearch.setOnClickListener { clearSearchText() }
            cancelSearch.setOnClickListener { clearSearchFocus() }
            scanBarcode.setOnClickListener { Navigation.get().push(ScanFragment.newInstance()) }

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
        val focusedView = view?.findFocus()
        val isVisible = visibleToUser
        Ui.hideSoftInput(focusedView)
        focusedView?.clearFocus()

        if (!isVisible) {
            Navigation.get().pop()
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
     * Inflates the restriction stub only once. The inflate listener sets loadingBinding while
     * inflate() runs, so it is non-null for the calls below. The search field stays disabled until
     * the restriction's own callback hides it again.
     */
    private fun refreshClearButton(error: RestrictionType) {
        if (loadingBinding == null) {
            binding?.restrictionStub?.apply {
                setOnInflateListener { _, inflated ->
                    loadingBinding = LayoutRestrictionBinding.bind(inflated)
                }

                inflate()
            }
        }

        loadingBinding?.showRestriction(error) {
            loadingBinding?.root?.visibility = View.GONE
            binding?.searchInput?.isEnabled = true
        }

        loadingBinding?.root?.visibility = View.VISIBLE
        binding?.searchInput?.isEnabled = false
    }

    private fun observeViewModel() {
        // The list name is written into the field only in Edit mode. The title resource is set in
        // every mode.
        viewModel.listName().observe(viewLifecycleOwner) { listName ->

            val isEditMode = viewModel.currentMode() == ShoppingListEditMode.Edit

            binding?.apply {
                if (isEditMode) {
                    this.listName.setText(listName)
                }

                modeTitle.setText(viewModel.currentMode().resName)
            }
        }

        availabilityViewModel.isAvailable().observe(viewLifecycleOwner) {
            // A null availability is ignored, so the view model keeps its last value.
            it ?: return@observe
            viewModel.availability().value = it
        }

        viewModel.searchSummary().observe(viewLifecycleOwner) { summary ->
            shoppingAdapter.setData(summary.takeIf { it.shouldShow() }?.let { listOf(it) } ?: emptyList(), true)
        }

        viewModel.omnibusFeatures().observe(viewLifecycleOwner) { omnibusFeatures ->
            omnibusAdapter.setFeatures(omnibusFeatures)
            omnibusAdapter.notifyDataSetChanged()
        }

        viewModel.scanHintVisible().observe(viewLifecycleOwner) { show ->
            if (show) {
                binding?.let { binding ->
                    runCatching {
                        val location = IntArray(2)
                        binding.scanBarcode.getLocationOnScreen(location)
                        // The popup is placed at the button's screen x. Its y is the button's top,
                        // plus 8 dp in pixels, plus half the button's height. With the top at 400
                        // px, dpToPx(8) giving 16 and a height of 48 px, that is 400 + 16 + 24 =
                        // 440.
                        val (x, y) = location
                        context?.let { context ->
                            binding.popupDimBackground.visibility = View.VISIBLE

                            val inflater =
                                ContextCompat.getSystemService(context, LayoutInflater::class.java) as LayoutInflater
                            val root = PopupScanInfoBinding.inflate(inflater).root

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
                                y + AppUtils.Units.dpToPx(8) + binding.scanBarcode.height / 2
                            )

                            // The popup is kept so that a later false value can dismiss it.
                            this@ShoppingListEditFragment.popupWindow = popupWindow
                        }
                    }
                }
            } else {
                popupWindow?.dismiss()
            }
        }

        availabilityViewModel.progressVisible().observe(viewLifecycleOwner) { showProgress ->
            setProgressVisible(showProgress, animate = true)
        }
    }

    private fun FragmentShoppingListEditBinding.clearDim() {
        popupDimBackground.visibility = View.GONE
    }

    override fun onRemoveProduct(product: ShoppingListProduct) {
        viewModel.removeProduct(product)
        viewModel.search(null)
        Analytics.get().logEvent(AnalyticsEvent.REMOVE_FROM_SHOPPING_LIST)
    }

    /**
     * Order matters here. Beer is checked before general alcohol for logged-out users. The
     * permission check is reached only by logged-in users. Items without product data skip every
     * restriction and are added.
     */
    override fun onAddProduct(product: ShoppingListProduct) {
        val hasProduct = product.product != null
        val loggedIn = User.isLoggedIn()
        when {
            hasProduct && AppUtils.isBeer(product.product) && !loggedIn ->
                refreshClearButton(RestrictionType.BeerNotLogged)

            hasProduct && AppUtils.isAlcohol(product.product) && !loggedIn ->
                refreshClearButton(RestrictionType.AlcoholNotLogged)

            hasProduct && AppUtils.isAlcohol(product.product) && !UserUtils.doesUserHaveAlcoPermission() ->
                refreshClearButton(RestrictionType.AlcoholNoPermission)

            else -> {
                viewModel.addProduct(product)

                // The promo lookup and analytics run after the item is already added. Nothing is
                // logged when the shopping list value is still null.
                lifecycleScope.launch {
                    product.promoProduct = viewModel.promoRepository()
                        .getPromo(product.product?.productId) as ViewPromoProducts2InternalTable?
                    val analytics = analyticsInterface
                    val action = AnalyticsAction.AddToShoppingList
                    val list = viewModel.shoppingList().value ?: return@launch
                    val params = viewModel.analyticsParams(list, product)
                    analytics.log(action, *params.toTypedArray())
                }

                // Clearing focus fires the focus listener, which empties the search text and
                // resets the search.
                binding?.searchInput?.clearFocus()
                binding?.productList?.B1(0)
            }
        }
    }

    /**
     * The search is rebuilt from scratch with whatever text the field currently holds.
     */
    override fun onDataChanged() {
        viewModel.resetSearch()
        viewModel.search(binding?.searchInput?.text?.toString() ?: "")
    }

    override fun onProductClick(item: ShoppingProductItem?) {
        item ?: return
        val product = (item.shoppingListProduct() ?: return).product ?: return
        val promotionId = item.promotionId()
        val type = item.promotionType()
        // A missing promotion is passed as id -1 with type NONE.
        Navigation.get().push(
            ProductDetailsFragment.newInstance(
                product.productId,
                promotionId ?: -1L,
                type ?: PromotionType.NONE,
                false,
                BottomBarElements.ShoppingButton
            )
        )
    }

    override fun onProductChanged(product: ShoppingListProduct, fromSearch: Boolean) {
        viewModel.updateProduct(product)

        // The search is reset only when the change came from a search result row.
        if (fromSearch) {
            viewModel.search(null)
        }
    }

    /**
     * When animate is true the progress image is hidden and availability is forced to true.
     * Otherwise the static cart icon is shown.
     */
    override fun onCartSynced(animate: Boolean) {
        setProgressVisible(!animate, animate = false)

        if (animate) {
            viewModel.availability().value = true
        }
    }

    /**
     * There are three states: an animated loading image with no click action, a static cart icon
     * that opens the cart, or hidden with the no_image drawable.
     */
    private fun setProgressVisible(visible: Boolean, animate: Boolean) {
        binding?.progressImage?.apply {
            visibility = if (visible) View.VISIBLE else View.GONE

            when {

                visible && animate -> {
                    setOnClickListener(null)
                    imageLoader.load(
                        this@ShoppingListEditFragment.context, this,
                        ImageRequest(ImageLoadValue(res = R.drawable.gif_loading_cart))
                    )
                }

                visible -> {
                    setOnClickListener { CartManager.getInstance().showCart() }
                    imageLoader.load(
                        this@ShoppingListEditFragment.context, this,
                        ImageRequest(ImageLoadValue(res = R.drawable.icon_progress_shopping_cart))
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
        Event.Bus.post(BottomBarListener::class.java).select(BottomBarElements.ShoppingButton)
        viewModel.onResume()
    }

    override fun onStart() {
        super.onStart()

        // This collection runs only between onStart and onStop. The job is cancelled in onStop.
        searchJob = viewLifecycleOwner.lifecycleScope.c {
            viewModel.searchState().collectLatest { state ->
                binding?.let { binding ->
                    val isIdle = state is SearchState.Idle
                    binding.scanBarcode.visibility = if (isIdle) View.VISIBLE else View.GONE
                    binding.cancelSearch.visibility = if (isIdle) View.GONE else View.VISIBLE
                    binding.searchInput.setHint(if (!isIdle) getString(R.string.search_and_add_product) else null)
                }

                // Returning to the idle state also hides the soft keyboard.
                if (state is SearchState.Idle) {
                    view?.let { Ui.hideSoftInput(it) }
                }

                Log.d("Product binding: state changed")
                productAdapter.setData(state.items())
            }
        }

        // The text watchers and focus listener are attached here and removed in onStop. Text
        // changes made while stopped are therefore not forwarded to the view model.
        binding?.listName?.addTextChangedListener(titleTextWatcher)
        binding?.searchInput?.addTextChangedListener(searchTextWatcher)
        binding?.searchInput?.onFocusChangeListener = focusChangeListener
    }

    override fun postVisibilityEvent(visible: Boolean) {
        super.postVisibilityEvent(visible)

        // Clearing focus when hidden triggers the focus listener, which empties and resets the
        // search.
        if (!visible) {
            binding?.searchInput?.clearFocus()
        }

        // onBackClick reads this flag and pops the screen only when it is false.
        visibleToUser = visible
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.handleVisibility(visible)
            viewModel.refreshVisibility(visible)
        }
    }

    override fun onStop() {
        super.onStop()
        searchJob?.cancel()
        binding?.listName?.removeTextChangedListener(titleTextWatcher)
        binding?.searchInput?.removeTextChangedListener(searchTextWatcher)
        binding?.searchInput?.onFocusChangeListener = null
    }

    override fun onCartUpdated(animate: Boolean) {
        if (animate) {
            CartManager.getInstance().showCart()
        }
    }
}
