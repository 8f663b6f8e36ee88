/*
 * Holds a receipt parsed from JSON by Gson and lets Android pass it between components as a
 * Parcelable. writeToParcel and createFromParcel must handle the same fields in the same order:
 * id, number, dateTime, totalValue, discount, store, then positions. Each nullable number is
 * preceded by an int flag, 0 for null or 1 followed by the value. The positions list is written as
 * a flag, a count, then each ReceiptPosition through its own parcel methods.
 */
package com.fendedex.delikatesycentrum.models.receipts

import android.os.Parcel
import android.os.Parcelable
import com.fendedex.delikatesycentrum.functional.rest.adapters.DateStringToTImestampAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class Receipt(
        @SerializedName("Id") var id: String?,
        @SerializedName("Number") val number: String? = null,
        @SerializedName("DateTime") @JsonAdapter(DateStringToTImestampAdapter::class) val dateTime: Long?,
        @SerializedName("TotalValue") val totalValue: Float?,
        @SerializedName("Discount") val discount: Float?,
        @SerializedName("Store") val store: String?,
        @SerializedName("Positions") val receiptPositions: List<ReceiptPosition>?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        // Example: a null dateTime writes only 0, while a totalValue of 12.5 writes 1 then 12.5f.
        // createFromParcel reads the flag first to learn whether a value follows.
        if (dateTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(dateTime)
        }
        if (totalValue == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(totalValue)
        }
        if (discount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(discount)
        }
        parcel.writeString(store)
        // An empty list writes 1 and a count of 0 and is read back as an empty list, unlike null,
        // which writes only 0.
        if (receiptPositions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(receiptPositions.size)
            receiptPositions.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            val id = parcel.readString()
            val number = parcel.readString()
            val dateTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val totalValue = if (parcel.readInt() == 0) null else parcel.readFloat()
            val discount = if (parcel.readInt() == 0) null else parcel.readFloat()
            val store = parcel.readString()
            var receiptPositions: ArrayList<ReceiptPosition>? = null
            if (parcel.readInt() != 0) {
                // positions are written as a count followed by each position
                val size = parcel.readInt()
                receiptPositions = ArrayList(size)
                for (i in 0 until size) {
                    // Each position reads exactly what its writeToParcel wrote, which keeps the
                    // stream aligned for the next one.
                    receiptPositions.add(ReceiptPosition.CREATOR.createFromParcel(parcel))
                }
            }
            return Receipt(id, number, dateTime, totalValue, discount, store, receiptPositions)
        }

        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
