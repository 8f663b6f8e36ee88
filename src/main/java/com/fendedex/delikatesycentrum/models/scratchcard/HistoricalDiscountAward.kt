/*
 * Holds a past discount award with its date and used flag, handing the two discount amounts to
 * DiscountAwardImpl with its four leading arguments null. Parceling is overridden so only these
 * four values travel, and CREATOR reads them back in the order they were written.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcel
import android.os.Parcelable

class HistoricalDiscountAward(
    private val awardDiscountInPennies: Int,
    private val awardDisplayDiscount: Int,
    val date: Long,
    val used: Boolean
) : DiscountAwardImpl(null, null, null, null, discountInPennies = awardDiscountInPennies, displayDiscount = awardDisplayDiscount) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(awardDiscountInPennies)
        dest.writeInt(awardDisplayDiscount)
        dest.writeLong(date)
        // Stored as 1 or 0; reading maps any non-zero int back to true.
        dest.writeInt(if (used) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<HistoricalDiscountAward> {
            override fun createFromParcel(parcel: Parcel): HistoricalDiscountAward {
                return HistoricalDiscountAward(
                    awardDiscountInPennies = parcel.readInt(),
                    awardDisplayDiscount = parcel.readInt(),
                    date = parcel.readLong(),
                    used = parcel.readInt() != 0
                )
            }

            override fun newArray(count: Int): Array<HistoricalDiscountAward?> {
                return arrayOfNulls(count)
            }
        }
    }
}
