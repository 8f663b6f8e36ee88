/*
 * Builds the navigation directions used when leaving the SMS code screen. toRegistrationFragment
 * wraps the phone number, code, card flag and user data in a private NavDirections. That object
 * turns them into a Bundle under fixed keys whenever its arguments are read.
 * toRegistrationFragmentFromMode passes its arguments to AppNavDirections.toSmsCodeFragment
 * instead. The private constructor means callers use only the companion functions.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.user.RegistrationUserData
import app.core.AppNavDirections
import java.io.Serializable

class SmsCodeFragmentDirections private constructor() {
    private data class ActionToRegistrationFragment(
        val phoneNumber: String,
        val smsCode: String,
        val withCard: Boolean,
        val userData: RegistrationUserData
    ) : NavDirections {
        override val actionId: Int = R.id.action_toRegistrationFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                // A new Bundle is built on every read of arguments, so later reads never share
                // state with earlier ones.
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("smsCode", this.smsCode)
                result.putBoolean("withCard", this.withCard)
                // The check runs on the declared class, not the instance. Parcelable is tried
                // first, then Serializable. A class implementing neither throws only when
                // arguments is read, not when the directions are created.
                if (Parcelable::class.java.isAssignableFrom(RegistrationUserData::class.java)) {
                    result.putParcelable("userData", this.userData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegistrationUserData::class.java)) {
                    result.putSerializable("userData", this.userData as Serializable)
                } else {
                    throw UnsupportedOperationException(RegistrationUserData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toRegistrationFragment(
            phoneNumber: String,
            smsCode: String,
            withCard: Boolean,
            userData: RegistrationUserData
        ): NavDirections = ActionToRegistrationFragment(phoneNumber, smsCode, withCard, userData)

        fun toRegistrationFragmentFromMode(phoneNumber: String, withCard: Boolean, smsCodeMode: SmsCodeMode): NavDirections =
            AppNavDirections.toSmsCodeFragment(phoneNumber, withCard, smsCodeMode)
    }
}
