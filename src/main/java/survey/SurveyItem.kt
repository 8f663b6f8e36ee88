package survey

import com.fendedex.delikatesycentrum.models.receipts.Receipt
import tl.c_2

data class SurveyItem(
        @c_2("id") val id: String?,
        @c_2("number") val number: String?,
        @c_2("date_time") val dateTime: String?,
        @c_2("store") val store: String?
) {

    companion object Factory {
        fun fromReceipt(order: Receipt?): SurveyItem? {
            return if (order != null) {
                // The string template turns a null dateTime into the text "null", not null.
                SurveyItem(order.id, order.number, "${order.dateTime}", order.store)
            } else {
                null
            }
        }
    }

}
