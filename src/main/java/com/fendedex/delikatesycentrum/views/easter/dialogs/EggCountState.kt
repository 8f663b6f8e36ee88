/*
 * Classifies an egg count into three fill states and makes the state Parcelable by writing and
 * reading its enum name.
 */
package com.fendedex.delikatesycentrum.views.easter.dialogs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal enum class EggCountState : Parcelable {
    None, Filling, Maxed;

    companion object {
        @JvmField
        val CREATOR = EggCountStateCreator()
        /**
         * Zero or negative counts are None, 1 to 9 Filling, 10 and above Maxed.
         */
        fun fromEggCount(count: Int): EggCountState = when {
            count <= 0 -> None
            count < 10 -> Filling
            else -> Maxed
        }
    }

    class EggCountStateCreator : Parcelable.Creator<EggCountState> {
        override fun createFromParcel(parcel: Parcel): EggCountState {
            // Reads back the name from writeToParcel; a null or unknown string throws.
            return valueOf(parcel.readString() as String)
        }
        override fun newArray(size: Int) = arrayOfNulls<EggCountState>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
