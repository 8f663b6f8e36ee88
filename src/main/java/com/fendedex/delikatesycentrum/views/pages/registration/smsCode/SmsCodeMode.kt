/*
 * Names the SMS code flows; Parceler makes each value parcelable, and @Keep retains the class.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import androidx.annotation.Keep
import org.parceler.Parcel

@Keep
@Parcel
enum class SmsCodeMode {
    Registration,
    AccountActivation,
    PasswordRecovery,
    PhoneNumberChange,
}
