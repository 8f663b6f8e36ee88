/*
 * Turns the receipt-details row list into RecyclerView views. The init block pairs each
 * ReceiptDetailsItem subtype with a type check, a view holder constructor, its bind method and a
 * layout. The shop, savings and position holders fill view bindings from the row's model, and the
 * header and spacing rows bind nothing. The holders are inner classes, and the position holder
 * reads the adapter's whole data list to decide whether its row draws a separator.
 */
package app.receiptdetails

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemViewHolder as ErrorRefreshViewHolder
import app.binding2.CostSummaryBinding
import app.binding2.ProductRowBinding
import app.binding2.StoreInfoBinding
import app.holder.ItemViewHolder as ProgressViewHolder
import app.prefs.AppUtils.formatMoney
import app.prefs.AppUtils.formatPriceFraction
import app.prefs.AppUtils.formatPriceWithCurrency
import app.prefs.AppUtils.formatQuantity
import fonts.FontStyle
import app.util.RichTextBuilder
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.events.Event
import com.inverce.mod.integrations.support.annotations.IBinder
import com.inverce.mod.integrations.support.recycler.MultiRecyclerAdapter

class ReceiptDetailsAdapter : MultiRecyclerAdapter() {

    init {
        // These holders are inner classes, so their constructors are referenced through this. The
        // error-refresh and progress holders come from other packages and are referenced unbound.
        register(this::isShopItem, ShopViewHolder::onBindViewHolder, this::ShopViewHolder, R.layout.item_receipt_details_shop)
        register(this::isSavingsItem, SavingsViewHolder::onBindViewHolder, this::SavingsViewHolder, R.layout.item_receipt_details_savings)
        register(this::isSpacingItem, SpacingViewHolder::onBindViewHolder, this::SpacingViewHolder, R.layout.item_receipt_details_spacing)
        register(this::isHeaderItem, HeaderViewHolder::onBindViewHolder, this::HeaderViewHolder, R.layout.item_receipt_details_header)
        register(this::isPositionItem, PositionViewHolder::onBindViewHolder, this::PositionViewHolder, R.layout.item_receipt_details_position)
        register(this::isErrorRefreshItem, ErrorRefreshViewHolder::onBindViewHolder, ::ErrorRefreshViewHolder, R.layout.item_error_refresh)
        register(this::isProgressItem, ProgressViewHolder::onBindViewHolder, ::ProgressViewHolder, R.layout.item_progress)
    }

    /**
     * Each predicate accepts exactly one ReceiptDetailsItem subtype, so every row built by
     * ReceiptDetailsViewModel matches one registration.
     */
    private fun isShopItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.ReceiptShop
    }

    private fun isSavingsItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.ReceiptSavings
    }

    private fun isSpacingItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.SpacingItem
    }

    private fun isHeaderItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.HeaderItem
    }

    private fun isPositionItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.Position
    }

    private fun isErrorRefreshItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.ErrorRefreshItem
    }

    private fun isProgressItem(dataItem: Any): Boolean {
        return dataItem is ReceiptDetailsItem.ProgressItem
    }

    inner class ShopViewHolder(view: View) : RecyclerView.ViewHolder(view),
        IBinder<ReceiptDetailsItem.ReceiptShop> {

        private val binding: StoreInfoBinding = StoreInfoBinding.bind(view)

        override fun onBindViewHolder(item: ReceiptDetailsItem.ReceiptShop, position: Int) = binding.run {
            name.text = item.shop.nameWithNewLine

            // Joins the non-blank address parts with ", "
            val builder = RichTextBuilder.create(null)
            // A comma goes after a part only when a later part is present, so there is never a
            // trailing comma. For example, street "Main St", a blank post code and city "Town"
            // give "Main St, Town".
            val street = item.shop.street
            val postCode = item.shop.postCode
            val city = item.shop.city
            if (!street.isNullOrBlank()) {
                builder.appendText(street)
                if (!postCode.isNullOrBlank() || !city.isNullOrBlank()) {
                    builder.appendText(",")
                    builder.appendSpace()
                }
            }
            if (!postCode.isNullOrBlank()) {
                builder.appendText(postCode)
                if (!city.isNullOrBlank()) {
                    builder.appendText(",")
                    builder.appendSpace()
                }
            }
            if (!city.isNullOrBlank()) {
                builder.appendText(city)
            }
            address.text = builder.text

            openingHours.text = item.shop.openingHoursOneLine
            navigateButton.run {
                // GONE rather than INVISIBLE, so a hidden button takes no space. The click
                // listener is set on every bind and replaces the one left by the holder's previous
                // row.
                visibility = if (item.allowNavigation) View.VISIBLE else View.GONE
                setOnClickListener { openShop(item, it) }
            }
        }

        private fun openShop(item: ReceiptDetailsItem.ReceiptShop, view: View) {
            // Hands the selected shop to onShopSelected through Event.Bus for
            // ShopSelectionListener; the adapter does not navigate itself.
            Event.Bus.post(ShopSelectionListener::class.java).onShopSelected(item.shop)
        }
    }

    inner class SavingsViewHolder(view: View) : RecyclerView.ViewHolder(view),
        IBinder<ReceiptDetailsItem.ReceiptSavings> {

        private val binding: CostSummaryBinding = CostSummaryBinding.bind(view)

        override fun onBindViewHolder(item: ReceiptDetailsItem.ReceiptSavings, position: Int) = binding.run {
            // A null discount is shown as 0. The amount is drawn at size 20 in bold with the
            // pumpkin-orange colour, followed by a space and the currency string.
            savingValue.text =
                RichTextBuilder.create(null)
                    .appendFont(
                        formatMoney(item.receipt.discount?.toDouble() ?: 0.0, false, false),
                        20,
                        FontStyle.GOTHAM_BOLD, R.color.pumpkinOrange
                    )
                    .appendSpace()
                    .appendRes(R.string.currency)
                    .text
            // A missing total is formatted as 0 with the currency.
            overallCostValue.text = formatPriceWithCurrency(item.receipt.totalValue ?: 0F)
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view),
        IBinder<ReceiptDetailsItem.HeaderItem> {

        override fun onBindViewHolder(item: ReceiptDetailsItem.HeaderItem, position: Int) {
        }
    }

    inner class PositionViewHolder(view: View) : RecyclerView.ViewHolder(view),
        IBinder<ReceiptDetailsItem.Position> {

        private val binding: ProductRowBinding = ProductRowBinding.bind(view)

        override fun onBindViewHolder(item: ReceiptDetailsItem.Position, position: Int) = binding.run {
            name.text = item.position.productName
            count.text = formatQuantity(item.position.quantity)
            // Line cost is unit price times quantity, minus the line discount. For example, unit
            // price 2.50, quantity 3 and discount 1.00 give 6.50.
            cost.text =
                formatPriceFraction((item.position.unitPrice * item.position.quantity) - item.position.discountValue)
            savings.text = formatPriceFraction(item.position.discountValue)

            // The savings text is still formatted but is hidden when the discount is zero or
            // negative.
            savings.isVisible = item.position.discountValue > 0

            with(data) {
                // Finds the first Position row in the adapter's list; every position row except
                // that one shows a separator above it.
                val firstItem = filterIsInstance<ReceiptDetailsItem.Position>().firstOrNull()

                // Example: rows Shop, Spacing, Savings, Spacing, Header, Position, Position put
                // the first Position at index 5. Row 5 hides the separator and row 6 shows it.
                separator.isVisible = firstItem != null && indexOf(firstItem) != position
            }
        }
    }

    inner class SpacingViewHolder(view: View) : RecyclerView.ViewHolder(view),
        IBinder<ReceiptDetailsItem.SpacingItem> {

        override fun onBindViewHolder(item: ReceiptDetailsItem.SpacingItem?, position: Int) {
        }
    }
}
