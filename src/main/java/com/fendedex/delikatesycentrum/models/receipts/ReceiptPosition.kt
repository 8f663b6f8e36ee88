/*
 * A single line item of a receipt, filled by Gson from JSON fields and made Parcelable so Receipt
 * can write and read its positions.
 */
package com.fendedex.delikatesycentrum.models.receipts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReceiptPosition : Parcelable {
    @SerializedName("ProductName")
    var productName: String?=null
    @SerializedName("Quantity")
    var quantity: Float = 0F
    @SerializedName("UnitPrice")
    var unitPrice: Float = 0F
    @SerializedName("DiscountValue")
    var discountValue: Float = 0F
    @SerializedName("PositionNumber")
    var positionNumber: Int = 0

    constructor()
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes one int and nothing else. createFromParcel reads back exactly one int, so
        // Receipt's count-driven loop stays aligned.
        parcel.writeInt(1)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptPosition> {
        override fun createFromParcel(parcel: Parcel): ReceiptPosition {
            parcel.readInt()
            // Returns a new instance with default field values: a null name and zero quantity,
            // prices and position number.
            return ReceiptPosition()
        }

        override fun newArray(size: Int): Array<ReceiptPosition?> {
            return arrayOfNulls(size)
        }
    }
}
