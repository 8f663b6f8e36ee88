/*
 * Holds a Gson-serializable snapshot of a receipt for survey traits; fromReceipt copies id, number
 * and store, turns dateTime into text, and returns null for a null receipt.
 */
package survey

import com.fendedex.delikatesycentrum.models.receipts.Receipt
import com.google.gson.annotations.SerializedName

data class SurveyItem(
        @SerializedName("id") val id: String?,
        @SerializedName("number") val number: String?,
        @SerializedName("date_time") val dateTime: String?,
        @SerializedName("store") val store: String?
) {

    companion object Factory {
        fun fromReceipt(order: Receipt?): SurveyItem? {
            return if (order != null) {
                // A null dateTime stays null rather than becoming the text "null".
                SurveyItem(order.id, order.number, order.dateTime?.let { "$it" }, order.store)
            } else {
                null
            }
        }
    }

}
