/*
 * Parcelable badge model with a type string and up to three text lines, all of them nullable. The
 * type is meant to match one of the companion constants. writeToParcel and
 * CREATOR.createFromParcel move the four fields through a Parcel in one fixed order.
 */
package com.fendedex.delikatesycentrum.prisalio.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MeatSpecialCouponBadge(
    var type: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var line3: String? = null
) : Parcelable {
    companion object {
        val TYPE_ONLY = "standard"
        val TYPE_CHEAPER = "cheaper_penny"
        val TYPE_CHEAPER_PERCENT = "cheaper_percent"
        val TYPE_PENNY = "amount+amount"
        val TYPE_ONLY_EXTENDED = "only_extended"
        val TYPE_ONLY_EXTENDED_PERCENT = "only_extended_percent"
        /**
         * createFromParcel reads type, line1, line2 and line3 in exactly the order writeToParcel
         * writes them. Changing either order on its own would shift values into the wrong fields.
         */
        @JvmField val CREATOR: Parcelable.Creator<MeatSpecialCouponBadge> = object : Parcelable.Creator<MeatSpecialCouponBadge> {
            override fun createFromParcel(parcel: Parcel): MeatSpecialCouponBadge {
                val type = parcel.readString()
                val line1 = parcel.readString()
                val line2 = parcel.readString()
                val line3 = parcel.readString()
                return MeatSpecialCouponBadge(type, line1, line2, line3)
            }

            override fun newArray(size: Int): Array<MeatSpecialCouponBadge?> = arrayOfNulls<MeatSpecialCouponBadge>(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(line1)
        out.writeString(line2)
        out.writeString(line3)
    }

    override fun describeContents(): Int = 0
}
