/*
 * Closed set of row types for a paged list. Chart, receipt and savings rows carry data. Loading,
 * error, empty, header, footer, divider and spacer rows are stateless singletons, so a `when` over
 * them can use `is` or equality.
 */
package com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages

import com.fendedex.delikatesycentrum.models.receipts.Receipt

sealed class PagingItem {
    data class ChartItem(val items: List<*>): PagingItem()

    data class ReceiptItem(val receipt: Receipt) : PagingItem()

    data class UserSavings(val poundSavingsValue: Int, val pennySavingsValue: Int): PagingItem()

    object LoadingItem : PagingItem()

    object ErrorItem : PagingItem()

    object EmptyItem : PagingItem()

    object HeaderItem : PagingItem()

    object FooterItem : PagingItem()

    object DividerItem: PagingItem()

    object SpacerItem: PagingItem()
}
