/*
 * Wraps a scratch-card type as a data class, so two cards are equal when their types are, and
 * parcels it as the enum constant's name.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ScratchCard(val type: ScratchCardType) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ScratchCard> {
            override fun createFromParcel(parcel: Parcel): ScratchCard {
                // valueOf throws IllegalArgumentException for a name ScratchCardType lacks, and !!
                // throws if the string read is null.
                return ScratchCard(
                    type = ScratchCardType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(count: Int): Array<ScratchCard?> {
                return arrayOfNulls(count)
            }
        }
    }
}
