/*
 * Pairs the rows to show with an optional receipt time. The loading and error states are
 * singletons, each holding one fixed row and no time.
 */
package app.receiptdetails

sealed class ReceiptDetailsState(val items: List<ReceiptDetailsItem>, val dateTime: Long?) {

    object LoadingState : ReceiptDetailsState(listOf(ReceiptDetailsItem.ProgressItem), null)

    object ErrorState : ReceiptDetailsState(listOf(ReceiptDetailsItem.ErrorRefreshItem), null)

    class ContentState(items: List<ReceiptDetailsItem>, dateTime: Long?) : ReceiptDetailsState(items, dateTime)
}
