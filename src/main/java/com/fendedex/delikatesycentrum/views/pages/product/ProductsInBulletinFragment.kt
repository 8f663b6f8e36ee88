/*
 * Shows the products on one bulletin page, lets the user select some and opens the shopping list
 * page with them. onViewCreated binds the layout, attaches the adapter and observes the view
 * model's state before asking it to load, so the loaded state reaches an observer that is already
 * registered. Each state switches adapter actions on or off and toggles the empty and non-empty
 * views. deliImageLoader and melvarelAnalytics are lateinit: they must be set before the adapter
 * is first created and before onViewCreated logs the screen. onResume marks the bulletin tab in
 * the bottom bar on every return to the page.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import app.prefs.AppUtils
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import events.BottomBarListener
import app.image3.ImageLoader
import infodialog.InfoDialogFragment
import app.login.LoginBottomSheet
import app.products.ui.ProductsInBulletinFragmentHiltBase
import app.shopping.injection.ShoppingListRequests
import specialoffers.SpecialOfferProductsAdapter
import app.binding2.BulletinProductsBinding

class ProductsInBulletinFragment : ProductsInBulletinFragmentHiltBase() {

    /**
     * The adapter takes whatever this holds when it is first created, normally in onViewCreated;
     * later assignments do not reach an adapter that already exists.
     */
    private var wrapper: ShoppingListProductsWrapper? = null
    private val viewModelLazy: Lazy<ProductsInBulletinViewModel> = viewModels()

    /**
     * Created once per fragment instance, not per view, so the same adapter is reattached to each
     * new recycler after view recreation.
     */
    private val adapterLazy: Lazy<SpecialOfferProductsAdapter> = lazy {
        SpecialOfferProductsAdapter(context, wrapper)
            .also { it.imageLoader = deliImageLoader }
    }

    lateinit var deliImageLoader: ImageLoader
    lateinit var melvarelAnalytics: EventLogger

    private val adapter: SpecialOfferProductsAdapter
        get() = adapterLazy.value

    private var binding: BulletinProductsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_products_in_bulletin, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that state updates after the view is gone skip the binding?.apply blocks.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Notifies bus listeners on every resume, not only on first display.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.BulletinButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BulletinProductsBinding.bind(view)
        binding?.apply {
            recycler.adapter = adapter
            addButton.setOnClickListener { onAddToListClick(it) }
        }

        // For example, an active state with no data disables nothing, shows noProductsInfo and
        // hides the bottom container and shadow; any data reverses those three.
        viewModelLazy.value.stateLiveData.observe(viewLifecycleOwner, { viewState ->
            adapter.actionsEnabled = viewState.isActive
            adapter.setData(viewModelLazy.value.buildItems(viewState))
            binding?.apply {
                noProductsInfo.isVisible = viewState.data.isEmpty()
                bottomContainer.isVisible = viewState.data.isNotEmpty()
                bulletinShadow.isVisible = viewState.data.isNotEmpty()
            }
        })

        // Called after observe is registered, so the result is delivered to the observer above.
        viewModelLazy.value.loadBulletinState()

        // Ids are logged as strings; they read "-1" when the view model found no such arguments.
        melvarelAnalytics.logScreens(
            TrackingScreen.LeafletPageDetailsScreen.INSTANCE,
            EventParam.LeafletIdParam.INSTANCE to viewModelLazy.value.bulletinId.toString(),
            EventParam.LeafletPageNumberParam.INSTANCE to viewModelLazy.value.position.toString(),
        )
    }

    private fun onAddToListClick(view: View) {
        val selectedProductsIds = adapter.selectedProductIds
        // With nothing selected an info dialog is shown and no navigation happens.
        if (selectedProductsIds.isEmpty()) {
            InfoDialogFragment.showNoProducts()
        } else {
            // A guest with at least one beer product selected gets the login sheet instead, and
            // nothing from the selection is passed on; logged-in users skip the beer check.
            if (
                !User.isLoggedIn() &&
                selectedProductsIds.any { AppUtils.isBeerProduct(it) }
            ) {
                LoginBottomSheet.show()
                return
            }
            val productsWrapper = ShoppingListProductsWrapper(
                selectedProductsIds,
                emptyList(),
            )
            // Kept in the field before navigating, but an adapter created earlier still holds its
            // previous wrapper.
            wrapper = productsWrapper
            NavigatorAccess.get().addPage(
                ShoppingListRequests.create(productsWrapper),
            )
        }
    }

    companion object
}
