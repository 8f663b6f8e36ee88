/*
 * Carries a user's first name, birth date and optional gender as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order.
 */
package com.fendedex.delikatesycentrum.models.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import enums.Gender

@Keep
data class RegistrationUserData(val firstName: String = "", val birthDate: String = "", val gender: Gender? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(birthDate)
        // A 0 or 1 flag comes before the gender so a null gender can be told apart, and the enum
        // is written by its name.
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(gender.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RegistrationUserData> {
        override fun createFromParcel(parcel: Parcel): RegistrationUserData {
            // Reads in write order; the gender name is read only when the flag is 1 and must match
            // a Gender constant, as valueOf throws otherwise.
            return RegistrationUserData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<RegistrationUserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationUserData> = Creator()
    }
}
