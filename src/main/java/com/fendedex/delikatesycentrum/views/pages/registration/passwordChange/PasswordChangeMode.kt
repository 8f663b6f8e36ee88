/*
 * Lists the two password-change variants and makes them Parcelable by writing each constant's
 * name.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.passwordChange

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@Suppress("unused")
enum class PasswordChangeMode : Parcelable {
    Change, Recovery;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, mode: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : PasswordChangeModeCreator()

    open class PasswordChangeModeCreator : Parcelable.Creator<PasswordChangeMode> {
        /**
         * Throws if the parcel holds no string or an unknown name, so renaming a constant breaks
         * earlier parcels.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<PasswordChangeMode>(size)
    }


}
