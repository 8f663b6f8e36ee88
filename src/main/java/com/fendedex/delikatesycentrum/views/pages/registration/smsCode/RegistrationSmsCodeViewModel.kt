/*
 * Runs the SMS code step of registration, with or without a card. onConfirm asks for an SMS
 * authorization. onBack validates the code and, in the card flow, fetches registration data for
 * the number and code. onResend moves to the registration form with the number, the code and that
 * data.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import analytics.events.ScreenName.REGISTRATION_NO_CARD_SMS_CODE
import analytics.events.ScreenName.REGISTRATION_WITH_CARD_SMS_CODE
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.models.user.RegistrationUserData
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult.Failure
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult.Idle
import deeplink.NavigatorAccess
import app.ui.dialogs.ErrorObject
import kotlinx.coroutines.launch
import app.coupons2.UserRegistration

class RegistrationSmsCodeViewModel(state: SavedStateHandle) : SmsCodeViewModel(state) {

    /**
     * isWithCard picks which analytics screen name is reported.
     */
    override val screenData get() = if (isWithCard) REGISTRATION_WITH_CARD_SMS_CODE else REGISTRATION_NO_CARD_SMS_CODE

    private val userRegistration by lazy { UserRegistration }

    /**
     * Starts as an empty RegistrationUserData. It is replaced only in onBack, after a valid code
     * in the card flow.
     */
    private var registrationData = RegistrationUserData()

    override fun onConfirm() {
        viewModelScope.launch {
            resultsMutable.value = true

            // Only a failure posts an event. A success just switches the flag on and off.
            if (!userRegistration.requestSmsAuthorization(phoneNumber)) eventsMutable.value = Failure(ErrorObject.create())

            resultsMutable.value = false
        }
    }

    override fun onResend() {
        // Passes whatever registrationData holds at this moment. form.value goes through as the
        // SMS code.
        NavigatorAccess.get().navigateTo(
            SmsCodeFragmentDirections.toRegistrationFragment(
                phoneNumber = phoneNumber,
                smsCode = form.value.orEmpty(),
                withCard = isWithCard,
                userData = registrationData
            )
        )
    }

    override fun onBack() {
        viewModelScope.launch {
            resultsMutable.value = true

            // The else branch covers true. Without a card nothing is fetched, so registrationData
            // keeps its earlier value.
            eventsMutable.value = when (userRegistration.validateSmsCode(phoneNumber, form.value.orEmpty())) {
                false -> Failure(ErrorObject.create())
                else -> {
                    if (isWithCard) registrationData = userRegistration.fetchRegistrationData(phoneNumber, form.value.orEmpty())
                    Idle
                }
            }

            resultsMutable.value = false
        }
    }
}
