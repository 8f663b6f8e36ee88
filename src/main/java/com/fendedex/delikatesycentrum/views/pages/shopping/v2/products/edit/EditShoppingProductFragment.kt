/*
 * Shows one shopping-list product for editing, filled in from ShoppingListProductViewModel and
 * closed by popping the navigator. The layout is inflated in onCreateView and wrapped in a binding
 * in onViewCreated, and that binding is dropped in onDestroyView. Each emission of
 * productInfoLiveData redraws the whole card through updateProduct, and a null emission leaves the
 * screen. Confirming calls addProductToShoppingList and then pops, and the close text also pops.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.products.edit

import app.prefs.SquareSize
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.AvailabilityBinder
import app.binding2.ShoppingProductDialogBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.inverce.mod.events.Event
import app.core.AppConfig
import deeplink.NavigatorAccess
import events.BottomBarListener
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ThumborOptions
import javax.inject.Inject
import app.prefs.PlaceholderProvider
import app.product.info.bindItem
import shopping.ScratchItem
import app.shopping2.ShoppingListProductViewModel
import shoppinglist.ShoppingProduct

class EditShoppingProductFragment : ScratchItem() {

    /**
     * Non-null only between onViewCreated and onDestroyView, so every use goes through safe calls.
     */
    private var binding: ShoppingProductDialogBinding? = null
    @Inject lateinit var imageLoader: ImageLoader
    private val viewModel by viewModels<ShoppingListProductViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_shopping_product, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shopping button is marked selected again after returning
        // from another screen.
        Event.Bus.post(BottomBarListener::class.java)
            .onBottomBarElementSelected(BottomBarElements.ShoppingButton)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ShoppingProductDialogBinding.bind(view)
        binding?.closeText?.setOnClickListener(this::onBackClicked)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never touch a
        // cleared binding.
        viewModel
            .productInfoLiveData
            .observe(viewLifecycleOwner, this::updateProduct)
    }

    private fun updateProduct(productInfo: ShoppingProduct?) {
        // The product is gone, so there is nothing left to edit
        if (productInfo == null) {
            NavigatorAccess.get().pop()
            return
        }
        // The availability badge and the price layout get the same flag, which is true only when
        // availability is enabled and the product is not promoted.
        binding?.shoppingProductBinding?.let { productBinding ->
            AvailabilityBinder.bindAvailability(
                productBinding.productAvailability,
                productInfo.isInStock(),
                viewModel.showAvailability && !productInfo.promoted
            )
            imageLoader.load(
                context,
                productBinding.productImage,
                ImageRequest(
                    image = ImageLoadValue(
                        url = productInfo.category
                    ),
                    thumborOptions = ThumborOptions(
                        thumborEnabled = true,
                        size = SquareSize.squareSize(resources.getDimension(R.dimen.shopping_list_product_image_size).toInt()),
                        thumborHost = AppConfig.THUMBOR.host
                    ),
                    fallbacks = PlaceholderProvider.instance.placeholderOptions()
                )
            )

            productBinding.nameView.text = productInfo.resolvedName
            productBinding.descriptionView.text = productInfo.barcode.orEmpty()
            productBinding.priceLayout.bindItem(productInfo,
                viewModel.showAvailability && !productInfo.promoted
            )

            productBinding.omnibusPriceView.bindProduct(productInfo)
            productBinding.quantityView.bind(productInfo.databaseProduct, null)
            productBinding.unitView.bind(productInfo.databaseProduct, null)

            // Deleting is not offered while editing.
            productBinding.deleteView.isVisible = false
        }

        // Runs on every emission and replaces the listener, so a click always uses the view
        // model's latest state.
        binding?.editProductButton?.let { button ->
            button.setOnClickListener {
                // The view model call happens before the pop, so the screen closes only after the
                // add has been requested.
                viewModel.addProductToShoppingList()
                NavigatorAccess.get().pop()
            }
        }
    }

    /**
     * The clicked view is not used.
     */
    private fun onBackClicked(view: View) {
        NavigatorAccess.get().pop()
    }

    companion object
}
