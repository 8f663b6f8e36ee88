/*
 * Drives a shopping-list RecyclerView with five row kinds: a search header, search results,
 * promoted and regular highlighted products, and plain products shown struck through. Each kind is
 * chosen by a type predicate registered in init. Holders bind item data and turn clicks into
 * ProductActionListener calls posted on Event.Bus, so rows never reference the screen directly.
 * Swipe state is kept in the shared selectedItems list, which bindSwipeListener reads on every
 * bind so recycled rows come back in the right state. Check clicks flip isSelected, post the
 * change, and log analytics in a coroutine whose parameters come from loadPromoParams.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.list.details

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingList
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.inverce.mod.events.Event
import com.inverce.mod.events.annotation.Listener
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter
import com.zerobranch.layout.SwipeLayout

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ImageLoadValue
import app.image3.ThumborOptions

import app.prefs.PlaceholderProvider
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.prefs.SquareSize

import app.core.AppConfig.THUMBOR

import app.data.PromoProductRepository

import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent

import databinding.BoughtProductItemBinding
import app.binding2.CartItemBinding
import app.binding2.DescriptionNameBinding
import app.binding2.ItemShoppingListDetailsProductBinding
import app.binding2.SearchClearBinding

import app.ui.AvailabilityBinder

import app.product.info.bindItem

import shoppinglist.ShoppingListItem
import shoppinglist.ShoppingProduct

import shopping.ShoppingItem
import shopping.ShoppingItemFactory

/**
 * provideShoppingList is called only when analytics parameters are built, not at construction, so
 * the list name logged is the one current at click time; it may yield null.
 */
class ShoppingListAdapter(
    private var melvarelAnalytics : EventLogger,
    private val promotionProductRepo: PromoProductRepository,
    private val provideShoppingList: () -> ShoppingList?
) : MultiRecyclerAdapter() {
    /**
     * Assigned after construction; while it is null, the bind methods skip image loading entirely.
     */
    var imageLoader: ImageLoader? = null

    /**
     * Holds the items of rows currently swiped open. Lookups use equals on freshly created items,
     * so a row matches its stored entry only through ShoppingItem equality, not identity.
     */
    internal val selectedItems = mutableListOf<ShoppingItem>()
    /**
     * One loader is shared by every row and is reached only through loadPromoParams.
     */
    private val promoLoader = ShoppingListPromoLoader()

    /**
     * A promoted HighlightedProductItem satisfies both isCustomProduct and isDetailsProduct; the
     * custom registration is listed before the details one.
     */
    init {
        register(this::isHeaderEntry, HeaderViewHolder::onBindViewHolder, ::HeaderViewHolder, R.layout.item_shopping_list_search_header)
        register(this::isProductEntry, SearchProductViewHolder::onBindViewHolder, ::SearchProductViewHolder, R.layout.item_shopping_list_search_product)
        register(this::isCustomProduct, CustomProductViewHolder::onBindViewHolder, ::CustomProductViewHolder, R.layout.item_shopping_list_custom_product)
        register(this::isDetailsProduct, ProductDetailsViewHolder::onBindViewHolder, ::ProductDetailsViewHolder, R.layout.item_shopping_list_details_product)
        register(this::isBoughtProduct, BoughtProductViewHolder::onBindViewHolder, ::BoughtProductViewHolder, R.layout.item_shopping_list_details_bought_product)
    }

    /**
     * Called on every bind because holders are recycled: it first restores the open or closed
     * state for this product, then attaches listeners that keep selectedItems in step with the
     * user's swipes.
     */
    fun bindSwipeListener(layout: SwipeLayout, product: ShoppingListProduct?, s: String? = null) {
        // Restores the swipe state remembered in selectedItems
        if (selectedItems.contains(ShoppingItemFactory.createItem(product,s)))
            layout.openRight(false)
        else
            layout.close(false)

        layout.setOnActionsListener(
            object : SwipeLayout.SwipeActionsListener {
                // Any direction counts as open. When createItem returns null, nothing is stored,
                // so such rows always restore as closed.
                override fun onOpen(direction: Int, isContinuous: Boolean) {
                    val item = ShoppingItemFactory.createItem(product,s)
                    item?.let {
                        selectedItems.add(it)
                    }
                }

                // remove drops only the first equal entry and does nothing when none is present.
                override fun onClose() {
                    val item = ShoppingItemFactory.createItem(product,s)
                    selectedItems.remove(item)
                }
            }
        )
    }

    /**
     * Rows call these methods on whatever Event.Bus.post returns for this interface. The boolean
     * in onProductChecked is the state reported with the click.
     */
    interface ProductActionListener : Listener {
        fun onProductSelected(product: ShoppingListProduct)
        fun onSearchClear()
        fun onProductInfo(product: ShoppingProduct)
        fun onProductChecked(product: ShoppingListProduct, state: Boolean)
        fun onDeleteProduct(product: ShoppingListProduct)
        fun onProductEdit(product: ShoppingListProduct)
    }

    private fun isHeaderEntry(it: Any): Boolean = (it is ShoppingListItem.ShoppingListEntry.HeaderEntry)

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListItem.ShoppingListEntry.HeaderEntry> {
        private val binding: SearchClearBinding = SearchClearBinding.bind(view)
        override fun onBindViewHolder(item: ShoppingListItem.ShoppingListEntry.HeaderEntry, position: Int) {
            with(binding.clearSearch) {
                // GONE rather than INVISIBLE, so the header takes no space for the button when
                // clearing is disabled.
                visibility = if (item.clearEnabled) View.VISIBLE else View.GONE
            }

            // Re-set on each bind, replacing the listener of the previous item bound to this
            // holder.
            binding.clearSearch.setOnClickListener(::onClearClick)
        }

        private fun onClearClick(view: View) {
            Event.Bus.post(ProductActionListener::class.java).onSearchClear()
        }
    }

    private fun isProductEntry(it: Any): Boolean = (it is ShoppingListItem.ShoppingListEntry.ProductEntry)

    inner class SearchProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListItem.ShoppingListEntry.ProductEntry> {
        private val binding: DescriptionNameBinding = DescriptionNameBinding.bind(view)

        override fun onBindViewHolder(item: ShoppingListItem.ShoppingListEntry.ProductEntry, position: Int) = with(binding) {
            // When product.product is null, only the marketing name is shown; otherwise the
            // quantity unit is appended after a comma and a space.
            val name =
                if (item.product.product == null) item.product.marketingName else "${AppUtils.emptyIfNull(item.product.marketingName)}, ${AppUtils.emptyIfNull(item.product.quantityUnit)}"
            binding.name.text = name
            binding.description.text = AppUtils.emptyIfNull(item.product.marketingSubname)
            binding.root.setOnClickListener { onInfoClick(item) }
        }

        private fun onInfoClick(item: ShoppingListItem.ShoppingListEntry.ProductEntry) {
            Event.Bus.post(ProductActionListener::class.java).onProductSelected(item.product)
        }
    }

    /**
     * Narrower than isDetailsProduct: it requires both the HighlightedProductItem type and a true
     * promoted flag.
     */
    private fun isCustomProduct(it: Any): Boolean = (it is ShoppingListItem.ProductItem.HighlightedProductItem) && it.product.promoted

    inner class CustomProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListItem.ProductItem.HighlightedProductItem> {
        private val binding: CartItemBinding = CartItemBinding.bind(view)

        override fun onBindViewHolder(item: ShoppingListItem.ProductItem.HighlightedProductItem, position: Int) = with(binding) {
            val product = item.product.databaseProduct
            val swipeLayout = binding.swipeRoot
            // No code argument is passed here, so this row's selectedItems key is built from the
            // product alone.
            bindSwipeListener(swipeLayout, product)
            imageLoader?.let {
                val context = binding.root.context
                val imageView = binding.productImage
                val image = ImageLoadValue(url = item.product.category)
                // The dimension is in pixels as a float; toInt truncates, so 56.7 becomes 56
                // before the square size is built.
                val size = SquareSize.squareSize(binding.root.resources.getDimension(R.dimen.shopping_list_product_image_size).toInt())
                val thumborOptions = ThumborOptions(thumborHost = THUMBOR.host, size = size, thumborEnabled = true)
                val placeholders = PlaceholderProvider.instance.placeholderOptions()
                it.load(context, imageView, ImageRequest(image = image, thumborOptions = thumborOptions, fallbacks = placeholders))
            }

            binding.nameText.text = item.product.resolvedName

            binding.nameText.setOnClickListener { onInfoClick(item) }

            // The quantity view is bound only when a database product exists; otherwise it keeps
            // what the previous bind left.
            product?.let {
                val priceTag = binding.quantityText
                ResourceUtils.bindQuantity(priceTag, it)
            }
            binding.isBoughtCheck.setOnClickListener {
                onCheckClick(product,this@ShoppingListAdapter,item)
            }
            // An empty listener still makes the container clickable, so it consumes taps instead
            // of passing them on.
            binding.containerLayout.setOnClickListener{}
            binding.productImage.setOnClickListener { onBoughtClick(item) }
            binding.editText.setOnClickListener { onDeleteClick(product) }
            binding.deleteText.setOnClickListener { onEditClick(product) }
        }

        private fun onInfoClick(item: ShoppingListItem.ProductItem.HighlightedProductItem) {
            Event.Bus.post(ProductActionListener::class.java).onProductInfo(item.product)
        }

        /**
         * Returns early without posting or logging when there is no database product. The logged
         * parameters use whatever promoProduct the product already holds; nothing is fetched here.
         * The bus post runs before the coroutine body, because MainScope dispatches the launch
         * onto the main thread later.
         */
        private fun onCheckClick(product: ShoppingListProduct?,adapter: ShoppingListAdapter,item: ShoppingListItem.ProductItem.HighlightedProductItem) {
            if (product == null) return
            product.isSelected = true
            MainScope().launch {
                adapter.melvarelAnalytics.logEvents(TrackingEvent.ShoppingListProductChecked.INSTANCE, *adapter.loadPromoParams(product, item.product.lowestPrice).toTypedArray())
            }
            Event.Bus.post(ProductActionListener::class.java).onProductChecked(product,true)
        }

        private fun onBoughtClick(item: ShoppingListItem.ProductItem.HighlightedProductItem) {
            Event.Bus.post(ProductActionListener::class.java).onProductInfo(item.product)

        }
        private fun onDeleteClick(product: ShoppingListProduct?) {
            product?.let {
                Event.Bus.post(ProductActionListener::class.java).onProductEdit(it)
            }
        }
        private fun onEditClick(product: ShoppingListProduct?) {
            product?.let {
                Event.Bus.post(ProductActionListener::class.java).onDeleteProduct(it)
            }
        }

    }

    private fun isDetailsProduct(it: Any): Boolean = (it is ShoppingListItem.ProductItem.HighlightedProductItem)

    inner class ProductDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListItem.ProductItem.HighlightedProductItem> {
        private val binding: ItemShoppingListDetailsProductBinding = ItemShoppingListDetailsProductBinding.bind(view)

        override fun onBindViewHolder(item: ShoppingListItem.ProductItem.HighlightedProductItem, position: Int) = with(binding) {
            val product = item.product.databaseProduct
            val swipeLayout = binding.swipeRoot
            // Passes item.product.code into bindSwipeListener, so this row's selectedItems key
            // also depends on the code.
            bindSwipeListener(swipeLayout, product, item.product.code)
            imageLoader?.let {
                val context = binding.root.context
                val imageView = binding.productImage
                val image = ImageLoadValue(url = item.product.category)
                val size = ShoppingItemFactory.imageSize(binding.root.resources)
                val thumborOptions = ThumborOptions(thumborHost = THUMBOR.host, size = size, thumborEnabled = true)
                val placeholders = PlaceholderProvider.instance.placeholderOptions()
                it.load(context, imageView, ImageRequest(image = image, thumborOptions = thumborOptions, fallbacks = placeholders))
            }

            // Availability is driven by two inputs: the stock state and whether the item is
            // highlighted.
            AvailabilityBinder.bindAvailability(binding.productAvailability, item.product.isInStock(), item.highlighted)

            binding.nameText.text = item.product.resolvedName
            binding.nameText.setOnClickListener { onInfoClick(item) }

            // A null subtitle becomes an empty string, clearing text left from a recycled row.
            binding.descriptionText.text = item.product.subtitle ?: ""
            binding.descriptionText.setOnClickListener { onDescriptionClick(item) }

            binding.priceLayout.let {
                // Price rendering depends on the highlighted flag as well as the product.
                it.bindItem(item.product, item.highlighted)
            }

            binding.omnibusPriceView.bindProduct(item.product)

            binding.priceLayout.priceValue.setOnClickListener { onInfoClick(item) }

            product?.let {
                val priceTag = binding.quantityText
                ResourceUtils.bindQuantity(priceTag, it)
            }
            binding.isBoughtCheck.setOnClickListener {
                onCheckClick(product,this@ShoppingListAdapter,item)
            }
            // An empty listener makes the content layout consume taps.
            binding.contentLayout.setOnClickListener{}
            binding.productImage.setOnClickListener { onInfoClick(item) }
            binding.editText.setOnClickListener { onDeleteClick(product) }
            binding.deleteText.setOnClickListener { onBoughtClick(product) }
        }
        private fun onInfoClick(item: ShoppingListItem.ProductItem.HighlightedProductItem) {
            Event.Bus.post(ProductActionListener::class.java).onProductInfo(item.product)
        }

        private fun onDescriptionClick(item: ShoppingListItem.ProductItem.HighlightedProductItem) {
            Event.Bus.post(ProductActionListener::class.java).onProductInfo(item.product)
        }

        // The checked event is posted first. Inside the coroutine, promoProduct must be fetched
        // and stored before loadPromoParams runs, because ShoppingListPromoLoader reads
        // product.promoProduct to build the promotion and badge parameters. A null productId is
        // passed to the repository unchanged.
        private fun onCheckClick(product: ShoppingListProduct?, adapter: ShoppingListAdapter,item: ShoppingListItem.ProductItem.HighlightedProductItem) {
            if (product == null) return
            product.isSelected = true
            Event.Bus.post(ProductActionListener::class.java).onProductChecked(product,true)
            MainScope().launch {
                val promotionProduct = adapter.promotionProductRepo.getSearchPromoProducts(product.product?.productId)
                product.promoProduct = promotionProduct
                adapter.melvarelAnalytics.logEvents(TrackingEvent.ShoppingListProductChecked.INSTANCE, *adapter.loadPromoParams(product, item.product.lowestPrice).toTypedArray())
            }
        }
        private fun onBoughtClick(product: ShoppingListProduct?) {
            product?.let {
                Event.Bus.post(ProductActionListener::class.java).onDeleteProduct(it)
            }
        }
        private fun onDeleteClick(product: ShoppingListProduct?) {
            product?.let {
                Event.Bus.post(ProductActionListener::class.java).onProductEdit(it)
            }
        }

    }

    /**
     * Any PlainProductItem matches, promoted or not.
     */
    private fun isBoughtProduct(it: Any): Boolean = (it is ShoppingListItem.ProductItem.PlainProductItem)

    inner class BoughtProductViewHolder(view: View) : RecyclerView.ViewHolder(view), IBinder<ShoppingListItem.ProductItem.PlainProductItem> {
        private val binding = BoughtProductItemBinding.bind(view)
        override fun onBindViewHolder(item: ShoppingListItem.ProductItem.PlainProductItem, position: Int) = with(binding) {
                val product = item.product.databaseProduct

                // The builder starts empty, so oldLen is 0 and the span covers the whole name; for
                // "Milk" it spans 0 to 4.
                binding.productName.text = SpannedString(SpannableStringBuilder().apply {
                    val oldLen = length
                    append(item.product.resolvedName)
                    setSpan(StrikethroughSpan(), oldLen, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                binding.productName.setOnClickListener { onNameClick(item) }

                // A null subtitle appends nothing, giving a span from 0 to 0 over empty text.
                binding.productDescription.text = SpannedString(SpannableStringBuilder().apply {
                    val oldLen = length
                    val quantity = item.product.subtitle
                    append("${quantity ?: ""}")
                    setSpan(StrikethroughSpan(), oldLen, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                binding.productDescription.setOnClickListener { onDescriptionClick(item) }
                // The quantity view is bound only when a database product exists.
                product?.let {
                    val priceTag = binding.quantity
                    ResourceUtils.bindQuantity(priceTag, it)
                }
                binding.checkButton.setOnClickListener{
                    onCheckClick(product,item)
                }
        }
        private fun onNameClick(item: ShoppingListItem.ProductItem.PlainProductItem) {
            Event.Bus.post(ProductActionListener::class.java).onProductInfo(item.product)
        }
        private fun onDescriptionClick(item: ShoppingListItem.ProductItem.PlainProductItem) {
            Event.Bus.post(ProductActionListener::class.java).onProductInfo(item.product)
        }
        // Clears isSelected and logs the unchecked event. Because this is an inner class, it calls
        // the adapter's members directly instead of through an adapter parameter. The promo
        // product is fetched inside the coroutine before the parameters are built.
        private fun onCheckClick(product: ShoppingListProduct?,item: ShoppingListItem.ProductItem.PlainProductItem) {
            if (product == null) return
            product.isSelected = false
            MainScope().launch {
                val promotionProduct = promotionProductRepo.getSearchPromoProducts(product.product?.productId)
                product.promoProduct = promotionProduct
                melvarelAnalytics.logEvents(TrackingEvent.ShoppingListProductUnchecked.INSTANCE, *loadPromoParams(product, item.product.lowestPrice).toTypedArray())
            }
            Event.Bus.post(ProductActionListener::class.java).onProductChecked(product,true)
        }
    }

    /**
     * Suspends while the loader looks up data. provideShoppingList is invoked on every call, so
     * each log reflects the current list.
     */
    suspend fun loadPromoParams(
        product: ShoppingListProduct?,
        lowestPrice: Double?
    ): List<Pair<EventParam, String>> =
        promoLoader.refreshProduct(provideShoppingList(), lowestPrice, product)
    }
