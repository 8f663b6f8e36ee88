/*
 * Models each row of the receipt-details list as one sealed subtype, and the adapter chooses a
 * view holder by subtype. The objects are fixed rows with no data, while the data classes carry
 * the shop, receipt or receipt position they display.
 */
package app.receiptdetails

import app.adapter.AdapterItem
import app.holder.ListItem
import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.fendedex.delikatesycentrum.models.receipts.ReceiptPosition
import com.fendedex.delikatesycentrum.models.shops.Shop

sealed class ReceiptDetailsItem {

    object ErrorRefreshItem : ReceiptDetailsItem(), AdapterItem

    object ProgressItem : ReceiptDetailsItem(), ListItem

    data class ReceiptShop(val shop: Shop, val allowNavigation: Boolean) : ReceiptDetailsItem()

    data class ReceiptSavings(val receipt: Receipt) : ReceiptDetailsItem()

    data class Position(val position: ReceiptPosition) : ReceiptDetailsItem()

    object HeaderItem : ReceiptDetailsItem()

    object SpacingItem : ReceiptDetailsItem()
}
