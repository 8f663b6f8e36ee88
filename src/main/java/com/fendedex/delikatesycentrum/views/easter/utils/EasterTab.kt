/*
 * Defines the two Easter tabs, each tied to a string resource for its title. They are made
 * Parcelable by writing the constant's name and restoring it with valueOf.
 */
package com.fendedex.delikatesycentrum.views.easter.utils

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.fendedex.delikatesycentrum.R

@Keep
enum class EasterTab(@StringRes val titleRes: Int) : Parcelable {
    Rules(R.string.easter_rules_tab),
    NextWeek(R.string.easter_next_week_tab);

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<EasterTab> {
        override fun createFromParcel(parcel: Parcel): EasterTab {
            // The parcel must hold a name written by writeToParcel. A null or unknown string
            // throws here.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EasterTab?> {
            return arrayOfNulls(size)
        }
    }
}
