/*
 * Shows promotion products in a RecyclerView followed by a single add-more row. setProducts
 * appends a shared marker object after the products, and the predicates registered in init choose
 * the product or add-more holder for each item. Holders forward clicks to the adapter's nullable
 * callbacks, and onViewRecycled resets images and listeners. imageLoader is lateinit and has to be
 * assigned before any product row is bound or recycled.
 */
package promo

import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DiscountItemBinding
import app.binding2.ItemDiscountProductBinding
import app.core.AppConfig
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ThumborOptions
import app.prefs.AdapterListener
import app.prefs.AppUtils
import app.prefs.doWithSize
import app.ui.decoration.AnimatedMultiRecyclerAdapter
import app.util.DateCalendar
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.product.ProductPriceModel
import com.inverce.mod.integrations.support.annotations.IBinder

class DiscountAdapter : AnimatedMultiRecyclerAdapter() {

    init {
        setAnimationDuration(700)
        // Each registration pairs a companion predicate with a bind method, a holder constructor
        // and a layout, and product rows bind through bindProduct, which takes the typed item.
        register(Companion::isProductItem, ProductViewHolder::bindProduct, ::ProductViewHolder, R.layout.item_discount_module_product)
        register(Companion::isAddMoreItem, AddMoreViewHolder::onBindViewHolder, ::AddMoreViewHolder, R.layout.item_discount_module_add_more)
    }

    /**
     * Read in bindProduct and clearImage, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: ImageLoader

    var listener: AdapterListener? = null
    var onAddMoreClick: (() -> Unit)? = null
    var onProductClick: ((ViewPromoProducts2InternalTable) -> Unit)? = null
    var onBadgeClick: ((ViewPromoProducts2InternalTable) -> Unit)? = null

    /**
     * Listeners set during binding read these properties only when clicked, so after this call
     * existing rows stay clickable but their clicks do nothing.
     */
    fun clearCallbacks() {
        onAddMoreClick = null
        onProductClick = null
        onBadgeClick = null
        listener = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ProductViewHolder -> holder.clearImage()
            is AddMoreViewHolder -> holder.unbind()
        }
    }

    /**
     * The list always ends with addMoreMarker: an empty input yields a one-item list with only the
     * add-more row, and three products yield four items.
     */
    fun setProducts(products: List<Any>) {
        val allItems = ArrayList(products.ifEmpty { arrayListOf() })
        allItems.add(addMoreMarker)

        data = allItems
    }

    inner class ProductViewHolder(view: View): RecyclerView.ViewHolder(view), IBinder<Any> {

        private val binding = ItemDiscountProductBinding.bind(view)

        override fun onBindViewHolder(item: Any?, position: Int) {
            bindProduct(item as ViewPromoProducts2InternalTable, position)
        }

        fun bindProduct(product: ViewPromoProducts2InternalTable, position: Int) {
            // The main image is requested through ThumborOptions with the size supplied by
            // doWithSize, and falls back to no_image on error.
            binding.productImage.doWithSize { imageView, size ->
                imageLoader.load(
                    itemView.context,
                    imageView,
                    ImageRequest(
                        ImageLoadValue(url = product.imageUrl),
                        ThumborOptions(true, size, AppConfig.THUMBOR.host),
                        ImageLoadOptions(error = R.drawable.no_image)
                    )
                )
            }

            // Visibility follows the action check, but the badge image is still loaded, and
            // hideOnError hides the badge if that load fails.
            binding.itemDiscountProductActionBadge.isVisible = product.doesProductHaveValidAction()
            imageLoader.load(
                itemView.context,
                binding.itemDiscountProductActionBadge,
                ImageRequest(
                    ImageLoadValue(url = product.actionBadge),
                    fallbacks = ImageLoadOptions(hideOnError = true)
                )
            )
            val productPriceModel = ProductPriceModel.getProductPriceModelForProduct(product)

            val isLabelEmpty = productPriceModel.basePricelabel.isNullOrEmpty()
            // INVISIBLE keeps the label's space, and a whitespace-only label passes this check and
            // stays visible.
            binding.basePriceLabel.visibility = if (isLabelEmpty) View.INVISIBLE else View.VISIBLE
            binding.basePriceLabel.text = productPriceModel.basePricelabel
            binding.basePrice.text = String.format(
                "%s %s",
                AppUtils.formatAmount(productPriceModel.basePrice),
                AppUtils.unitLabel(productPriceModel.quantityUnit)
            )

            // A blank label is moved to the end of the base price layout
            if (productPriceModel.basePricelabel.isNullOrBlank()) {
                // The label is removed first because a view that still has a parent cannot be
                // added again, and addView then places it as the last child.
                binding.basePriceLayout.removeView(binding.basePriceLabel)
                binding.basePriceLayout.addView(binding.basePriceLabel)
            }

            binding.delipriceText.text = String.format(
                "%s %s",
                AppUtils.formatAmount(productPriceModel.promotionPrice),
                AppUtils.unitLabel(productPriceModel.quantityUnit)
            )
            binding.deliPriceMultipackInfo.text = product.deliDescription
            binding.baseMultipackInfo.text = product.priceDescription

            // isInvisible keeps a hidden view's space while isVisible collapses it, so a base
            // price of 0f removes the base price layout entirely.
            binding.deliPriceLayout.isInvisible = !productPriceModel.isDelicardPriceAvailable
            binding.itemDiscountDelicardLogo.isVisible = productPriceModel.isDelicardPriceAvailable
            binding.basePriceLayout.isVisible = productPriceModel.basePrice > 0f
            binding.deliPriceMultipackInfo.isInvisible = !productPriceModel.isDelicardPriceAvailable

            binding.productName.text = product.marketingName.orEmpty()
            binding.productType.text = product.marketingSubname.orEmpty()
            binding.alcoholWarning.root.isVisible = AppUtils.isBeerRestricted(product)
            binding.omnibusPriceView.bindProduct(product)

            // For example, a product with a valid action and both prices at 0f counts as no price,
            // so the expiration is hidden and emptied; otherwise it shows the dotted from and to
            // dates.
            val isNoPrice =
                product.doesProductHaveValidAction() && productPriceModel.basePrice == 0f && productPriceModel.promotionPrice == 0f
            binding.expiration.isInvisible = isNoPrice
            val period = if (isNoPrice) ""
            else binding.root.resources.getString(
                    R.string.bulletin_dates,
                    DateCalendar.formatDotted(product.promotionProductFromDate),
                    DateCalendar.formatDotted(product.promotionProductToDate)
                )
            binding.expiration.text = period

            // Listeners are set again on every bind and capture the bound product, so a reused row
            // calls back with its current item.
            binding.itemDiscountProductAddToList.setOnClickListener {
                onProductClick?.invoke(product)
            }
            binding.root.setOnClickListener { onBadgeClick?.invoke(product) }
        }

        /**
         * Shows the no_image placeholder and removes both listeners, so a recycled row cannot
         * report clicks for its old product.
         */
        fun clearImage() {
            imageLoader.load(
                binding.root.context,
                binding.productImage,
                ImageRequest(ImageLoadValue(res = R.drawable.no_image))
            )
            binding.itemDiscountProductAddToList.setOnClickListener(null)
            binding.root.setOnClickListener(null)
        }
    }

    inner class AddMoreViewHolder(view: View): RecyclerView.ViewHolder(view), IBinder<Any> {
        private val binding = DiscountItemBinding.bind(view)

        override fun onBindViewHolder(item: Any, position: Int) {
            binding.showMoreButton.setOnClickListener {
                onAddMoreClick?.invoke()
            }
        }

        fun unbind() {
            binding.showMoreButton.setOnClickListener(null)
        }
    }

    companion object {

        // Marker item appended after the products for the "add more" row
        private val addMoreMarker = Object()

        private fun isProductItem(item: Any) = item is ViewPromoProducts2InternalTable

        private fun isAddMoreItem(item: Any) = item === addMoreMarker
    }

}
