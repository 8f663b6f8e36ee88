/*
 * Kinds of completed action the success screen reports; @Keep preserves the names.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.success

import androidx.annotation.Keep

@Keep
enum class SuccessMode {

    AccountActivation,
    DelicardPlasticActivation,
    DelicardVirtualActivation,
    PhoneNumberChange,
    PasswordChange

}
