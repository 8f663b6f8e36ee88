/*
 * Shows one product's detail screen from the view model's data. onCreateView inflates the binding,
 * and onViewCreated reads the fragment arguments, registers observers for the product and omnibus
 * type, and then starts the load. A null product shows a toast and pops the screen. A non-null
 * product fills the image, titles, price rows, promotion dates, alcohol warning, action view,
 * badges and add-to-list button, and is logged to analytics. The binding is shared state cleared
 * in onDestroyView, so every view access goes through it null-safely.
 */
package com.fendedex.delikatesycentrum.views.pages.product

import app.prefs.AppUtils
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingScreen
import app.binding2.FragmentProductDetailWithoutDataBinding
import app.core.AppConfig
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.products.Product
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.product.ProductPriceModel
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.core.IM
import com.inverce.mod.core.Log
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import events.BottomBarListener
import app.prefs.AppUtils.containsBeer
import app.prefs.doWithSize as doOnSizeKnown
import app.products.ui.ProductFragmentHiltBase
import home.HomeScreens
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ThumborOptions
import javax.inject.Inject
import app.shopping.injection.ShoppingListRequests
import app.util.DateCalendar

internal class ProductFragment : ProductFragmentHiltBase() {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    /**
     * Scoped to this fragment, so it outlives view recreation and its LiveData can be observed
     * again by each new view lifecycle.
     */
    private val viewModel by viewModels<ProductFragmentViewModel>()
    /**
     * Valid only between onCreateView and onDestroyView. Callbacks that arrive after the view is
     * destroyed find null and do nothing.
     */
    private var binding: FragmentProductDetailWithoutDataBinding? = null

    /**
     * Assigned in onViewCreated with a fallback of BottomBarElements.None, so it is never null by
     * the time onResume runs and a post always happens.
     */
    private var highlightedElement: BottomBarElements? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductDetailWithoutDataBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.product.removeObservers(viewLifecycleOwner)
        viewModel.omnibusProductType.removeObservers(viewLifecycleOwner)
        binding = null
    }

    override fun onResume() {
        super.onResume()
        if (highlightedElement != null) {
            // Re-posted on every resume, so the bottom bar regains this screen's highlight after
            // the user returns from a screen that changed it.
            Event.Bus.post(BottomBarListener::class.java)
                .onBottomBarElementSelected(highlightedElement!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defaults to visible when the argument or the whole arguments bundle is missing.
        binding?.addToListButton?.visibility =
            if (arguments?.getBoolean("showAddToListButton", true) ?: true) View.VISIBLE else View.GONE
        highlightedElement =
            arguments?.get("iconToHighlight") as BottomBarElements? ?: BottomBarElements.None

        viewModel.product.observe(viewLifecycleOwner) { product ->
            Log.d("ProductFragment", product.toString())
            // A null emission is treated as a failed load, so the user cannot stay on an empty
            // detail screen.
            if (product != null) {
                showProduct(product, User.isLoggedIn())
            } else {
                showErrorAndGoBack()
            }
            // Logged on every non-null emission after rendering, with the product's sapId as the
            // parameter.
            if (product != null) melvarelAnalytics.logScreens(
                TrackingScreen.ProductDetailsScreen.INSTANCE,
                EventParam.ProductIdParam.INSTANCE to product.sapId
            )
        }

        viewModel.omnibusProductType.observe(viewLifecycleOwner) {
            // Both the closure message and the omnibus price view follow the same
            // shouldShowOmnibusFeature flag, so they are shown or hidden together.
            binding?.closureMessage?.visibility = if (it.shouldShowOmnibusFeature())
                View.VISIBLE
            else
                View.GONE
            binding?.closureMessage?.setOmnibusClosureText(it)

            binding?.omnibusPriceView?.visibility = if (it.shouldShowOmnibusFeature())
                View.VISIBLE
            else
                View.GONE
        }

        // Called after both observers are registered, so the first result is delivered to them.
        viewModel.loadProduct()
    }

    private fun showErrorAndGoBack() {
        context?.apply {
            // The toast is skipped if the fragment has no context, but the pop still runs.
            Toast.makeText(this, R.string.no_product_error, Toast.LENGTH_SHORT).show()
        }
        NavigatorAccess.get().pop()
    }

    private fun showProduct(
        product: Product?,
        loggedIn: Boolean
    ) {
        val priceModel = ProductPriceModel.getProductPriceModelForProduct(product, false)
        val isDelicardPriceAvailable = priceModel.isDelicardPriceAvailable

        // Returns from showProduct when the view is already gone, so the bindings below never
        // touch a destroyed layout.
        with(binding ?: return) {
            // Loading waits until the view is measured, because the Thumbor resize uses the real
            // pixel size. For example, a 1080×720 view requests a 1080×720 image.
            productImage.let { imageView ->
                imageView.doOnSizeKnown { _, imageSize ->
                    Log.d(
                        "ProductFragment", "imageWidth = " + imageSize.width
                                + ", imageHeight = " + imageSize.height
                    )

                    loadProductImage(imageView, product, imageSize)
                }
            }

            // A null product or a null name gives empty text instead of "null".
            title.text = product?.marketingName.orEmpty()
            subtitle.text = product?.marketingSubname.orEmpty()

            pricesLayout.apply {
                priceWithoutCartUnit.text = AppUtils.unitLabel(priceModel.quantityUnit)
                priceWithoutCartValue.text = AppUtils.formatAmount(priceModel.basePrice)
                priceWithoutCart.text = priceModel.basePricelabel

                delicenaValue.text = AppUtils.formatAmount(priceModel.promotionPrice)
                delicenaUnit.text = AppUtils.unitLabel(priceModel.quantityUnit)

                // validate if we show price for delicard
                delicenaUnit.visibility =
                    if (isDelicardPriceAvailable) View.VISIBLE else View.GONE
                // The delicard multipack info follows the same flag as the delicard price, unit
                // and title.
                delicenaValue.visibility =
                    if (isDelicardPriceAvailable) View.VISIBLE else View.GONE
                delicenaTitle.visibility =
                    if (isDelicardPriceAvailable) View.VISIBLE else View.GONE
                delicenaMultipackInfo.visibility =
                    if (isDelicardPriceAvailable) View.VISIBLE else View.GONE

                // A basePrice of 0f hides the base value, its unit and the multipack info. The
                // base label row depends only on the label being non-empty.
                priceWithoutCartValue.visibility =
                    if (priceModel.basePrice > 0f) View.VISIBLE else View.GONE
                priceWithoutCartUnit.visibility =
                    if (priceModel.basePrice > 0f) View.VISIBLE else View.GONE
                priceWithoutCart.visibility =
                    if (Conditions.notNullOrEmpty(priceModel.basePricelabel)) View.VISIBLE else View.GONE
                multipackInfo.visibility =
                    if (priceModel.basePrice > 0f) View.VISIBLE else View.GONE

                // Only this product type carries price descriptions and promotion dates. Any other
                // product hides the expiration row.
                if (product is ViewPromoProducts2InternalTable) {
                    multipackInfo.text = product.priceDescription
                    delicenaMultipackInfo.text = product.deliDescription

                    // A date of zero or less on either side is treated as unset and hides the row.
                    if (product.promotionProductFromDate > 0 && product.promotionProductToDate > 0) {
                        // True when the product has a valid action but both prices are 0f. In that
                        // case the date range is hidden even though both dates are set.
                        val isPromotionPriceAndLimitUsed =
                            (priceModel.product?.doesProductHaveValidAction() == true)
                                    && priceModel.basePrice == 0f
                                    && priceModel.promotionPrice == 0f

                        expirationDate.visibility =
                            if (!isPromotionPriceAndLimitUsed) View.VISIBLE else View.GONE
                        // Both dates are formatted with dots and inserted into the
                        // product_expiration_date string resource.
                        expirationDate.text = IM.context().getString(
                            R.string.product_expiration_date,
                            DateCalendar.formatDotted(product.promotionProductFromDate),
                            DateCalendar.formatDotted(product.promotionProductToDate)
                        )
                    } else {
                        expirationDate.visibility = View.GONE
                    }

                } else {
                    expirationDate.visibility = View.GONE
                }
            }

            // The alcohol warning's visibility depends only on AppUtils.isBeerRestricted for the
            // product.
            alcoholWarning.root.visibility =
                if (AppUtils.isBeerRestricted(product)) View.VISIBLE else View.GONE
            // Evaluates to false when the price model has no product, which hides the action view.
            val hasValidAction = priceModel.product?.doesProductHaveValidAction() ?: false
            actionView.visibility =
                if (hasValidAction) View.VISIBLE else View.GONE
            // bindItem runs only when the action view is visible, so a hidden view is never bound.
            if (hasValidAction) {
                priceModel.product?.let {
                    actionView.bindItem(it)
                }
            }

            badges.setProductAndShowBadges(product)

            // A logged-out user with a beer product gets a login prompt instead of the list
            // action. For example, loggedIn=false with containsBeer=true gives the login text and
            // a login click.
            val addToListIsLoginOnly: Boolean =
                (!loggedIn && priceModel.product != null && containsBeer(priceModel.product))
            with(addToListButton) {
                setText(if (addToListIsLoginOnly) R.string.login_to_add_to_shopping_list else R.string.add_to_shop_list)
                // Each call to showProduct replaces the listener, so a click always uses the
                // latest emitted product and login state.
                setOnClickListener {
                    onShoppingListButtonClick(
                        priceModel.product,
                        addToListIsLoginOnly,
                        it
                    )
                }
            }

            omnibusPriceView.bindProduct(priceModel.product)
        }
    }

    private fun onShoppingListButtonClick(
        product: ViewPromoProducts2InternalTable?,
        loginOnly: Boolean,
        addToShoplist: View
    ) {
        // Without a product the click does nothing.
        product ?: return
        if (loginOnly) {
            NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
        } else {
            // Opens the shopping list flow with this single product id and an empty second list.
            NavigatorAccess.get().navigateTo(
                ShoppingListRequests.create(
                    ShoppingListProductsWrapper(
                        listOf(product.productId),
                        emptyList()
                    )
                )
            )
        }
    }

    /**
     * Requests the product image resized by the configured Thumbor host to the measured size, with
     * no_image as the placeholder. A null imageUrl is still passed on to the loader.
     */
    private fun loadProductImage(view: ImageView, product: Product?, imageSize: Size) {
        imageLoader.load(
            context,
            view,
            ImageRequest(
                image = ImageLoadValue(url = product?.imageUrl),
                thumborOptions = ThumborOptions(
                    thumborEnabled = true,
                    size = imageSize,
                    thumborHost = AppConfig.THUMBOR.host
                ),
                fallbacks = ImageLoadOptions(
                    placeholder = R.drawable.no_image,
                )
            )
        )
    }
}
