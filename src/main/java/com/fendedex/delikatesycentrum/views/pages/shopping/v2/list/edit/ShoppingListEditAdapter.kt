/*
 * Renders the editable shopping list as five row kinds: search header, search results, editable
 * custom products, editable branded products and struck-through bought products. Each row kind is
 * matched to a view holder by a type test registered in init. Every row turns taps into calls on a
 * listener interface posted through Event.Bus, so the adapter holds no reference to its host. Edit
 * actions go to ShoppingListEditListener, while info taps on custom and bought rows go to
 * ShoppingListAdapter.ProductActionListener. Quantity edits flow through four top-level lambdas
 * handed to the quantity and unit views, and the host supplies imageRequests and imageLoader,
 * which product rows read on each bind.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.edit

import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindAvailability
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details.ShoppingListAdapter
import com.inverce.mod.core.Log
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import app.binding2.DescriptionNameBinding
import app.binding2.ProductItemBinding
import app.binding2.SearchClearBinding
import app.binding2.ShoppingProductBinding
import app.binding2.ShoppingProductItemBinding
import app.image3.ImageLoadOptions
import app.product.info.bindItem
import shoppinglist.ShoppingListItem
import shoppinglist.ShoppingListItem.ProductItem.HighlightedProductItem
import shoppinglist.ShoppingListItem.ProductItem.PlainProductItem
import shoppinglist.ShoppingListItem.ShoppingListEntry
import shoppinglist.ShoppingListItem.ShoppingListEntry.HeaderEntry
import shoppinglist.ShoppingProduct
import app.image3.ImageLoader
import utils.loadProductImage
import app.prefs.ResourceUtils

class ShoppingListEditAdapter : MultiRecyclerAdapter() {
    init {
        // Each entry pairs a predicate, a bind function, a holder factory and a layout.
        // isCustomProduct and isProduct overlap, because every brandless HighlightedProductItem
        // passes both, and the custom check is registered first.
        register(::isSearchHeader, SearchHeaderViewHolder::onBindViewHolder, { SearchHeaderViewHolder(it) }, R.layout.item_shopping_list_search_header)
        register(::isSearchProduct, SearchProductViewHolder::onBindViewHolder, { SearchProductViewHolder(it) }, R.layout.item_shopping_list_search_product)
        register(::isCustomProduct, EditCustomProductViewHolder::onBindViewHolder, { EditCustomProductViewHolder(it) }, R.layout.item_shopping_list_edit_custom_product)
        register(::isProduct, EditProductViewHolder::onBindViewHolder, { EditProductViewHolder(it) }, R.layout.item_shopping_list_edit_product)
        register(::isBoughtProduct, BoughtProductViewHolder::onBindViewHolder, { BoughtProductViewHolder(it) }, R.layout.item_shopping_list_details_bought_product)
    }

    /**
     * Optional: when null, product rows skip image loading entirely and imageLoader is never read.
     */
    var imageRequests: ImageLoader? = null
    /**
     * Must be assigned before a product row binds while imageRequests is non-null; otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoadOptions

    // region Utils
    private fun isSearchHeader(item: Any) = item is ShoppingListEntry.HeaderEntry
    private fun isSearchProduct(item: Any) = item is ShoppingListEntry.ProductEntry
    /**
     * A HighlightedProductItem whose product has no brand; a branded one fails here and is matched
     * by isProduct instead.
     */
    private fun isCustomProduct(item: Any) = item is HighlightedProductItem && item.product.brand == null
    private fun isProduct(item: Any) = item is HighlightedProductItem
    /**
     * PlainProductItem rows are the ones drawn as bought, with struck-through text.
     */
    private fun isBoughtProduct(item: Any) = item is PlainProductItem

    // endregion

    // region ViewHolders
    inner class SearchHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<HeaderEntry> {
        private val binding = SearchClearBinding.bind(view)

        override fun onBindViewHolder(item: HeaderEntry, position: Int) = binding.run {
            // GONE rather than INVISIBLE, so a header without the clear action takes no space.
            clearSearch.setVisibility(if (item.clearEnabled) View.VISIBLE else View.GONE)
            // Reassigned on every bind; the handler captures no item, so reuse by another header
            // is harmless.
            clearSearch.setOnClickListener(::onClearSearchClick)
        }

        private fun onClearSearchClick(view: View) {
            Event.Bus.post(ShoppingListEditListener::class.java).onClearSearch()
        }
    }

    inner class SearchProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListEntry.ProductEntry> {
        private val binding = DescriptionNameBinding.bind(view)

        override fun onBindViewHolder(item: ShoppingListEntry.ProductEntry, position: Int) = binding.run {
            // When item.product.product is null, only the marketing name shows. Otherwise name and
            // unit are joined, so "Milk" and "1 l" give "Milk, 1 l", and two nulls give ", ".
            name.text = if (item.product.product == null) item.product.marketingName else "${item.product.marketingName.orEmpty()}, ${item.product.quantityUnit.orEmpty()}"
            description.text = item.product.marketingSubname.orEmpty()
            // Re-bound on each bind because holders are recycled; the lambda captures the entry
            // currently shown.
            root.setOnClickListener { onSearchProductClick(item, it) }
        }

        private fun onSearchProductClick(item: ShoppingListEntry.ProductEntry, view: View) {
            Event.Bus.post(ShoppingListEditListener::class.java).onSearchProductClick(item.product)
        }
    }

    inner class EditCustomProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<HighlightedProductItem> {
        private val binding = ShoppingProductBinding.bind(view)

        override fun onBindViewHolder(item: HighlightedProductItem, position: Int) = binding.run {
            // May be null. The quantity and unit lambdas and onRemoveClick all ignore a null
            // product, so the row still shows, but its edits post nothing.
            val product = item.product.databaseProduct
            // The product's category is passed to loadProductImage; nothing loads when
            // imageRequests is null.
            imageRequests?.let { it.loadProductImage(imageLoader, root.context.resources, productImage, item.product.category) }
            nameText.text = item.product.resolvedName
            nameText.setOnClickListener { onNameClick(item, it) }// <-- name text
            quantityView.bind(product, CustomProductQuantityChanged)// <-- quantity
            unitView.bind(product, CustomProductQuantityUpdated)
            // Image taps open product info just like name taps, routed to
            // ShoppingListAdapter.ProductActionListener rather than the edit listener.
            productImage.setOnClickListener { onSubnameClick(item, it) }// <-- image
            deleteImage.setOnClickListener { onRemoveClick(product, it) }// <-- remove from list
        }

        private fun onNameClick(item: HighlightedProductItem, view: View) {
            // Sends the ShoppingProduct rather than the database product, so info still opens when
            // databaseProduct is null.
            Event.Bus.post(ShoppingListAdapter.ProductActionListener::class.java).onProductInfo(item.product)
        }

        private fun onSubnameClick(item: HighlightedProductItem, view: View) {
            Event.Bus.post(ShoppingListAdapter.ProductActionListener::class.java).onProductInfo(item.product)
        }

        private fun onRemoveClick(product: ShoppingListProduct?, view: View) {
            // Nothing can be removed without a database product.
            if (product == null) return
            Event.Bus.post(ShoppingListEditListener::class.java).onRemoveProduct(product)
        }
    }

    inner class EditProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<HighlightedProductItem> {
        private val binding = ShoppingProductItemBinding.bind(view)

        override fun onBindViewHolder(item: HighlightedProductItem, position: Int) = binding.run {
            Log.d("Product binding: onBind")
            val product = item.product.databaseProduct
            // Stock comes from the ShoppingProduct; the highlighted flag is also passed to
            // bindItem on the price layout below.
            productAvailability.bindAvailability(item.product.isInStock(), item.highlighted)// <-- availability of product
            imageRequests?.let { it.loadProductImage(imageLoader, root.context.resources, productImage, item.product.category) }
            nameView.text = item.product.resolvedName
            nameView.setOnClickListener { onNameClick(item, it) }// <-- name
            // The barcode fills the description line; the empty string clears text left over from
            // a recycled row.
            descriptionView.text = item.product.barcode ?: ""
            descriptionView.setOnClickListener { onSubnameClick(item, it) }// <-- description
            priceLayout.bindItem(item.product, item.highlighted)// <-- price
            omnibusPriceView.bindProduct(item.product)
            // Tapping the price area selects the product, as name, description and image do; only
            // quantity, unit and delete act differently.
            priceLayout.rootContainer.setOnClickListener { onQuantityClick(item, it) }
            // The quantity view posts through the logging lambda and the unit view through the
            // non-logging one.
            quantityView.bind(product, ProductQuantityChanged)// <-- quantity
            unitView.bind(product, ProductQuantityUpdated)
            deleteView.setOnClickListener { onRemoveClick(product, it) }// <-- remove from list
            productImage.setOnClickListener { onImageClick(item, it) }// <-- image
        }

        private fun onNameClick(item: HighlightedProductItem, view: View) {
            // All four tap targets in this holder end in onProductSelected with the
            // ShoppingProduct.
            Event.Bus.post(ShoppingListEditListener::class.java).onProductSelected(item.product)
        }

        private fun onSubnameClick(item: HighlightedProductItem, view: View) {
            Event.Bus.post(ShoppingListEditListener::class.java).onProductSelected(item.product)
        }

        private fun onQuantityClick(item: HighlightedProductItem, view: View) {
            Event.Bus.post(ShoppingListEditListener::class.java).onProductSelected(item.product)
        }

        private fun onRemoveClick(product: ShoppingListProduct?, view: View) {
            if (product == null) return
            Event.Bus.post(ShoppingListEditListener::class.java).onRemoveProduct(product)
        }

        private fun onImageClick(item: HighlightedProductItem, view: View) {
            Event.Bus.post(ShoppingListEditListener::class.java).onProductSelected(item.product)
        }
    }

    inner class BoughtProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<PlainProductItem> {
        private val binding = ProductItemBinding.bind(view)

        override fun onBindViewHolder(item: PlainProductItem, position: Int) = binding.run {
            // Only needed for the quantity binding below.
            val product = item.product.databaseProduct
            // A StrikethroughSpan over the whole name marks the item as bought.
            name.text = buildSpannedString { inSpans(StrikethroughSpan(), builderAction = {
                append(item.product.resolvedName)
            }) }
            name.setOnClickListener { onNameClick(item, it) }
            // The barcode is struck through too and is empty when absent.
            description.text = buildSpannedString { inSpans(StrikethroughSpan(), builderAction = {
                append(item.product.barcode ?: "")
            }) }
            description.setOnClickListener { onSubnameClick(item, it) }
            // Quantity is bound only when a database product exists.
            product?.let { ResourceUtils.bindQuantity(quantity, it) }// <-- quantity
            // isBought is hidden on every bind, whatever the item's state.
            Ui.visible(isBought, false)
        }

        private fun onNameClick(item: PlainProductItem, view: View) {
            // Bought rows only offer product info, never edit actions.
            Event.Bus.post(ShoppingListAdapter.ProductActionListener::class.java).onProductInfo(item.product)
        }

        private fun onSubnameClick(item: PlainProductItem, view: View) {
            Event.Bus.post(ShoppingListAdapter.ProductActionListener::class.java).onProductInfo(item.product)
        }
    }
    // endregion

    interface ShoppingListEditListener : Listener {
        /**
         * Implementations receive these calls through Event.Bus. All parameters are non-null, and
         * the posters of onRemoveProduct and onQuantityChanged filter out null products first.
         */
        fun onSearchProductClick(product: ShoppingListProduct)
        fun onClearSearch()
        /**
         * Posted from the delete control of both custom and regular product rows.
         */
        fun onRemoveProduct(product: ShoppingListProduct)
        fun onProductSelected(product: ShoppingProduct)
        /**
         * increase is forwarded unchanged from the quantity or unit view; both views of a row
         * report through this one method.
         */
        fun onQuantityChanged(product: ShoppingListProduct, increase: Boolean)
    }
}
