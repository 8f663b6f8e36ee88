/*
 * Shows a list of promotional product rows and omnibus closure entries, and lets the user tick
 * products into a shared selection. Each item is tested by the predicates registered in init,
 * which pick a holder type, a layout and a bind function. Holders build a ProductPriceModel from
 * the row, load its image through imageLoader, toggle selectedProductIds when the checkbox is
 * clicked, and open the product screen only while actionsEnabled is true. imageLoader is lateinit,
 * so it must be assigned before any row is bound or recycled, and recycling resets product images
 * to the placeholder.
 */
package specialoffers

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding2.ItemOmnibusClosureBinding
import app.binding2.SpecialOfferProductBinding
import app.binding2.ItemSpecialOfferProductPriceAndActionBinding
import app.core.AppConfig
import app.image3.ImageLoadOptions
import app.image3.ImageLoadValue
import app.prefs.doWithSize
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ThumborOptions
import app.prefs.AppUtils
import app.prefs.ResourceUtils
import app.products.ui.ProductScreenFactory
import app.ui.decoration.AnimatedMultiRecyclerAdapter
import app.ui.decoration.ItemViewHolder
import app.util.DateCalendar
import app.util.TypefaceSpan

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType
import com.fendedex.delikatesycentrum.models.product.ProductPriceModel
import com.fendedex.delikatesycentrum.views.pages.shopping.ShoppingListProductsWrapper
import com.inverce.mod.core.Ui

import deeplink.NavigatorAccess

/**
 * Takes an optional context, used only for the bold font, and an optional wrapper, used only to
 * seed the initial selection.
 */
class SpecialOfferProductsAdapter(context: Context?, wrapper: ShoppingListProductsWrapper?) :
    AnimatedMultiRecyclerAdapter() {

    lateinit var imageLoader: ImageLoader
    /**
     * The setter is private but the list itself stays mutable, and the inner holders add and
     * remove ids in it directly from checkbox clicks without notifying the adapter.
     */
    var selectedProductIds: MutableList<String> = mutableListOf()
        private set
    /**
     * Read only inside bind, so a change affects rows only once they are bound again.
     */
    var actionsEnabled: Boolean = true
    /**
     * Stays null when no context was given, and formatPrice then passes null to its span.
     */
    private var typeface: Typeface? = null

    /**
     * Routes a row to the price layout when either promotional price is positive; for example,
     * promotionPrice 2.5 with promotionDeliPrice 0 matches here.
     */
    private fun hasPromoPrice(it: Any): Boolean = when (it) {
        is ViewPromoProducts2InternalTable -> it.promotionPrice > 0f || it.promotionDeliPrice > 0f
        else -> false
    }

    /**
     * Routes a row to the action-only layout when both promotional prices are exactly 0; any other
     * item type is rejected.
     */
    private fun hasNoPromo(it: Any): Boolean = when (it) {
        is ViewPromoProducts2InternalTable -> it.promotionPrice == 0f && it.promotionDeliPrice == 0f
        else -> false
    }

    private fun isOmnibusProduct(it: Any): Boolean = when (it) {
        is OmnibusProductType -> true
        else -> false
    }

    init {
        // Each registration pairs an item predicate with a bind function, a holder constructor and
        // a layout resource.
        register(::hasPromoPrice, ProductPriceViewHolder::bind, ::ProductPriceViewHolder, R.layout.item_special_offer_product_price_and_action)
        register(::hasNoPromo, ProductActionViewHolder::bind, ::ProductActionViewHolder, R.layout.item_special_offer_product_action)
        register(::isOmnibusProduct, OmnibusClosureViewHolder::bindItem, ::OmnibusClosureViewHolder, R.layout.item_omnibus_closure)
        typeface = context?.let { ResourcesCompat.getFont(it, R.font.roboto_bold) }
        selectedProductIds = mutableListOf()

        // The wrapper's promo product ids are preselected only when its list has not been saved;
        // otherwise the selection starts empty.
        if (wrapper != null && !wrapper.wasListSaved) {
            selectedProductIds.addAll(wrapper.promoProductsIds)
        }
    }

    /**
     * Product holders are reset to the placeholder so a reused view does not keep the previous
     * product's picture; omnibus holders have no image and are left alone.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ProductPriceViewHolder -> holder.loadPlaceholderImage()
            is ProductActionViewHolder -> holder.loadPlaceholderImage()
        }
    }

    /**
     * Binds rows that have a promotional price, showing the base price, the deli card price, the
     * checkbox and an optional action view.
     */
    inner class ProductPriceViewHolder(view: View) : ItemViewHolder(view) {
        private val binding = ItemSpecialOfferProductPriceAndActionBinding.bind(view)

        fun bind(item: ViewPromoProducts2InternalTable, pos: Int) = with(ProductPriceModel.getProductPriceModelForProduct(item)) {
            // Because && binds tighter than ||, this reads (base > 0 and promo < base) or base ==
            // 0, all gated on the deli card price. With the deli card price available, base 10 and
            // promo 8 gives true, base 10 and promo 12 gives false, and base 0 gives true for any
            // promo.
            val visible = isDelicardPriceAvailable && (basePrice > 0f && promotionPrice < basePrice || basePrice == 0f)
            binding.name.text = AppUtils.emptyIfNull(product?.marketingName)
            binding.type.text = AppUtils.emptyIfNull(product?.marketingSubname)
            // The callback gets the image view and a size, which is sent to Thumbor as the
            // requested image size; no_image is used both while loading and on error.
            binding.image.doWithSize { image, thumborSize ->
                imageLoader.load(
                        itemView.context,
                        image,
                        ImageRequest(
                                ImageLoadValue(url = item.imageUrl),
                                ThumborOptions(
                                        thumborEnabled = true,
                                        size = thumborSize,
                                        thumborHost = AppConfig.THUMBOR.host),
                                fallbacks = ImageLoadOptions(
                                        placeholder = R.drawable.no_image,
                                        error = R.drawable.no_image)))
            }
            binding.desc1.text = basePricelabel
            binding.price.text = formatPrice(basePrice, AppUtils.unitLabel(quantityUnit))

            binding.priceMultipackInfo.text = product?.priceDescription ?: ""
            binding.deliPriceValue.text = formatPrice(promotionPrice, AppUtils.unitLabel(quantityUnit))
            binding.omnibusView.bindProduct(product)
            binding.deliPriceMultipackInfo.text = product?.deliDescription ?: ""

            // A base price of 0 hides the price and its multipack info, but the deli price rows
            // can still show through visible.
            val isPriceVisible = basePrice > 0f

            // The base price label needs both a positive base price and a visible deli price.
            binding.desc1.visibility = if (isPriceVisible && visible) View.VISIBLE else View.GONE
            Ui.visible(binding.price, isPriceVisible, false)
            Ui.visible(binding.priceMultipackInfo, isPriceVisible, false)
            Ui.visible(binding.deliPriceValue, visible, false)
            Ui.visible(binding.deliPriceMultipackInfo, visible, false)
            Ui.visible(binding.deliPriceLabel, visible, false)
            Ui.visible(binding.deliPrice, visible, false)

            // The date range appears only when both dates are positive and the row belongs to a
            // promotion (promoId not 0); otherwise the text is cleared so a reused view shows
            // nothing.
            binding.expiration.text =
                    if (item.promotionProductFromDate > 0 && item.promotionProductToDate > 0 && item.promoId != 0L)
                        binding.root.resources.getString(R.string.product_expiration_date, DateCalendar.formatDotted(item.promotionProductFromDate), DateCalendar.formatDotted(item.promotionProductToDate))
                    else ""

            // The checked state is set again on every bind because holders are reused across rows.
            binding.checkbox.isChecked = selectedProductIds.contains(item.productId)
            // Each bind replaces the listener, so a click always toggles the id of the row
            // currently shown.
            binding.checkbox.setOnClickListener {
                when {
                    selectedProductIds.contains(item.productId) -> selectedProductIds.remove(item.productId)
                    else -> selectedProductIds.add(item.productId)
                }
            }

            if (actionsEnabled) {
                binding.priceClickableMask.setOnClickListener {
                    NavigatorAccess.get().addPage(ProductScreenFactory.createProductScreen(productId = item.productId, promoId = item.promoId, promoType = item.promotionType
                            ?: PromotionType.NONE, isRelatedProduct = true, bottomBarElement = BottomBarElements.None))
                }
            } else {
                // The listener is cleared explicitly so a reused holder does not keep navigation
                // set up for an earlier row.
                binding.priceClickableMask.setOnClickListener(null)
            }

            binding.alcoholWarning.root.visibility = if (AppUtils.isBeerRestricted(item)) View.VISIBLE else View.GONE

            // This simplifies to hasValidAction or (actions disabled and a future action). A row
            // with no valid action, actions disabled and a future action still shows the view; the
            // same row with actions enabled hides it.
            val showActionView = !(!item.doesProductHaveValidAction() && (actionsEnabled || !item.isFutureProductAction()))
            binding.productActionView.visibility = if(!showActionView) View.GONE else View.VISIBLE
            if (showActionView) {
                // The callback relayouts the row once the action view knows whether only one
                // action is visible.
                binding.productActionView.bindItem(item) { onlyOneActionVisible ->
                    binding.productActionView.apply {
                        (binding.productActionView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // With one action, the view starts at the parent (0 is PARENT_ID);
                            // otherwise it starts at the product container.
                            startToStart = if (onlyOneActionVisible) 0 else R.id.item_special_offer_product_container
                            binding.productActionView.layoutParams = this
                        }
                    }
                    binding.image.apply {
                        (binding.image.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // With one action, the image bottom sits on top of the action view
                            // with height 0 (match constraint); otherwise it is pinned to the
                            // parent bottom at a fixed 100dp. -1 is UNSET and clears the unused
                            // constraint.
                            bottomToTop = if (onlyOneActionVisible) R.id.item_special_offer_product_action_view else -1
                            bottomToBottom = if (!onlyOneActionVisible) 0 else -1
                            height = if (!onlyOneActionVisible) AppUtils.DisplayUtils.dpToPx(100) else 0
                        }
                    }
                }
            }
        }

        fun loadPlaceholderImage() {
            imageLoader.load(
                    itemView.context,
                    binding.image,
                    ImageRequest(ImageLoadValue(res = R.drawable.no_image)))
        }

        /**
         * Makes only the number bold and 1.3 times larger. If formatAmount returns "12.99" and the
         * suffix is "kg", the text is "12.99 kg" and both spans cover indices 0 to 5, leaving the
         * space and unit unstyled.
         */
        private fun formatPrice(price: Float, suffix: String): SpannableString {
            val formattedPrice = AppUtils.formatAmount(price)
            return SpannableString("$formattedPrice $suffix")
                    .apply {
                        setSpan(TypefaceSpan("", typeface), 0, formattedPrice.length, 0)
                        setSpan(RelativeSizeSpan(1.3f), 0, formattedPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
        }
    }

    /**
     * Binds rows with no promotional price. It has no price fields and shows the expiration only
     * when the action view is hidden.
     */
    inner class ProductActionViewHolder(view: View) : ItemViewHolder(view) {
        private val binding = SpecialOfferProductBinding.bind(view)

        fun bind(item: ViewPromoProducts2InternalTable, pos: Int) = with(ProductPriceModel.getProductPriceModelForProduct(item)) {
            binding.itemSpecialOfferProductName.text = AppUtils.emptyIfNull(product?.marketingName)
            binding.itemSpecialOfferProductType.text = AppUtils.emptyIfNull(product?.marketingSubname)
            binding.itemSpecialOfferProductImage.doWithSize { image, thumborSize ->
                imageLoader.load(
                        itemView.context,
                        image,
                        ImageRequest(
                                ImageLoadValue(url = item.imageUrl),
                                ThumborOptions(
                                        thumborEnabled = true,
                                        size = thumborSize,
                                        thumborHost = AppConfig.THUMBOR.host),
                                fallbacks = ImageLoadOptions(
                                        placeholder = R.drawable.no_image,
                                        error = R.drawable.no_image)))
            }
            binding.itemSpecialOfferOmnibusView.bindProduct(product)
            binding.itemSpecialOfferProductCheckbox.isChecked = selectedProductIds.contains(item.productId)
            binding.itemSpecialOfferProductCheckbox.setOnClickListener {
                when {
                    selectedProductIds.contains(item.productId) -> selectedProductIds.remove(item.productId)
                    else -> selectedProductIds.add(item.productId)
                }
            }
            if (actionsEnabled) {
                binding.itemSpecialOfferProductClickableMask.setOnClickListener {
                    NavigatorAccess.get().addPage(ProductScreenFactory.createProductScreen(productId = item.productId, promoId = item.promoId, promoType = item.promotionType
                            ?: PromotionType.NONE, isRelatedProduct = true, bottomBarElement = BottomBarElements.None))
                }
            } else {
                binding.itemSpecialOfferProductClickableMask.setOnClickListener(null)
            }

            binding.itemSpecialOfferProductAlcoholWarning.root.visibility = if (AppUtils.isBeerRestricted(item)) View.VISIBLE else View.GONE

            // Same visibility rule as the price holder's action view.
            val isActionVisible = !(!item.doesProductHaveValidAction() && (actionsEnabled || !item.isFutureProductAction()))
            binding.itemSpecialOfferProductActionView.visibility = if(!isActionVisible) View.GONE else View.VISIBLE
            if(isActionVisible) {
                binding.itemSpecialOfferProductActionView.bindItem(item)
            }
            // The expiration range and the action view are never shown together here.
            binding.itemSpecialOfferProductExpiration.visibility = if(!isActionVisible) View.VISIBLE else View.GONE

            binding.itemSpecialOfferProductExpiration.text =
                    if (item.promotionProductFromDate > 0 && item.promotionProductToDate > 0 && item.promoId != 0L)
                        binding.root.resources.getString(R.string.product_expiration_date, DateCalendar.formatDotted(item.promotionProductFromDate), DateCalendar.formatDotted(item.promotionProductToDate))
                    else ""
        }

        fun loadPlaceholderImage() {
            imageLoader.load(
                    itemView.context,
                    binding.itemSpecialOfferProductImage,
                    ImageRequest(ImageLoadValue(res = R.drawable.no_image)))
        }
    }

    /**
     * Declared nested rather than inner, so it uses no adapter state such as the selection or
     * imageLoader.
     */
    class OmnibusClosureViewHolder(view: View) : ItemViewHolder(view) {
        private val omnibusBinding = ItemOmnibusClosureBinding.bind(view)

        fun bindItem(item: OmnibusProductType, pos: Int) = with(omnibusBinding) {
            omnibusClosure.setOmnibusClosureText(item)
        }
    }
}
