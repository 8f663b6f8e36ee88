/*
 * Holds a past one-penny award with an amount and an integer used value, passing name, details,
 * image URL and counter name to OnePennyAwardImpl. Its writeToParcel sends only these six values,
 * so the parent's ids and main-award flag are not carried when CREATOR rebuilds it.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcel
import android.os.Parcelable

class HistoricalOnePennyAward(
    val awardName: String?,
    val awardDetails: String?,
    val awardImageUrl: String?,
    val amount: Int,
    val used: Int,
    val awardCounterName: String?
) : OnePennyAwardImpl(counterName = awardCounterName, name = awardName, details = awardDetails, imageUrl = awardImageUrl) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(awardName)
        dest.writeString(awardDetails)
        dest.writeString(awardImageUrl)
        dest.writeInt(amount)
        // used is an Int here and is written as is, unlike the Boolean flag in
        // HistoricalDiscountAward.
        dest.writeInt(used)
        dest.writeString(awardCounterName)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<HistoricalOnePennyAward> {
            override fun createFromParcel(parcel: Parcel): HistoricalOnePennyAward {
                // Reads must follow writeToParcel's order exactly: three strings, two ints, then
                // the counter name.
                return HistoricalOnePennyAward(
                    awardName = parcel.readString(),
                    awardDetails = parcel.readString(),
                    awardImageUrl = parcel.readString(),
                    amount = parcel.readInt(),
                    used = parcel.readInt(),
                    awardCounterName = parcel.readString()
                )
            }

            override fun newArray(count: Int): Array<HistoricalOnePennyAward?> {
                return arrayOfNulls(count)
            }
        }
    }
}
