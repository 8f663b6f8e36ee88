/*
 * Outcomes of an account-status check that the view model publishes to the fragment, each carrying
 * the checked phone number; SmsCodeRequiredState adds a flag.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.account_activation

sealed class AccountActivationState(val phoneNumber: String) {
    class AlreadyRegisteredState(phoneNumber: String) : AccountActivationState(phoneNumber)
    class ProcessingErrorState(phoneNumber: String) : AccountActivationState(phoneNumber)
    class SmsCodeRequiredState(val isEnabled: Boolean, phoneNumber: String) : AccountActivationState(phoneNumber)

    object IdleState : AccountActivationState("")
}
