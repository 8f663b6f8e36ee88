/*
 * Drives the SMS code step of changing the account's phone number. onConfirm asks for an SMS
 * authorization, onBack checks the code and submits the new number, and onResend only navigates to
 * a success page. Each coroutine sets the inherited resultsMutable flag to true while it works and
 * back to false afterwards. Outcomes are posted to eventsMutable as Idle or Failure.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import analytics.events.AnalyticsEvent.ERROR_CHANGE_PHONE_NUMBER_SMS_CODE
import analytics.events.ScreenName.PHONE_CHANGE_SMS_CODE
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.PhoneCheckResult.DuplicatePhoneNumber
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.PhoneCheckResult.OtherError
import com.fendedex.delikatesycentrum.functional.repositories.UserRepository.PhoneCheckResult.Unique
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.utils.user.PhoneNumberFormat
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult.Failure
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeResult.Idle
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessObject
import deeplink.NavigatorAccess
import app.ui.dialogs.ErrorObject
import kotlinx.coroutines.launch
import phone.PhoneNumbers
import app.coupons2.UserRegistration
import app.prefs.ResourceUtils.getString
import app.success.actions.SuccessPageFactory
import app.analytics2.Analytics

class PhoneChangeSmsCodeViewModel(state: SavedStateHandle) : SmsCodeViewModel(state) {

    override val screenData get() = PHONE_CHANGE_SMS_CODE

    /**
     * Both delegates resolve their object on first access.
     */
    private val userRegistration by lazy { UserRegistration }
    private val repository by lazy { UserRepository }

    override fun onConfirm() {
        viewModelScope.launch {
            resultsMutable.value = true

            // A false answer posts the default error. A true one posts no event, so the only
            // visible change is the flag switching on and off.
            if (!userRegistration.requestSmsAuthorization(phoneNumber)) {
                eventsMutable.value = Failure(ErrorObject.create())
            }

            resultsMutable.value = false
        }
    }

    /**
     * No request is made here. The success strings are read from resources at the moment of the
     * call.
     */
    override fun onResend() {
        NavigatorAccess.get().navigateTo(
            SuccessPageFactory.create(
                SuccessObject(
                    title = getString(R.string.all_ok),
                    message = getString(R.string.your_phone_number_has_changed)
                ),
                mode = SuccessMode.PhoneNumberChange
            )
        )
    }

    override fun onBack() {
        viewModelScope.launch {
            resultsMutable.value = true

            // The etag is the first component of the fetched result. A null result or a blank etag
            // stops here with the default error, before the code is checked or anything is
            // submitted.
            val etag = repository.fetchUserDataWithEtag()?.first

            if (etag.isNullOrBlank()) {
                resultsMutable.value = false
                eventsMutable.value = Failure(ErrorObject.create())
                return@launch
            }

            if (!userRegistration.validateSmsCode(phoneNumber, form.value.orEmpty())) {
                resultsMutable.value = false
                eventsMutable.value = Failure(ErrorObject.create())
                return@launch
            }

            // The number is normalized once to the API format. That same string goes into the
            // request body and to modifyUserData, along with the etag read above.
            val formatted = PhoneNumbers.normalize(phoneNumber, PhoneNumberFormat.API)

            val requestObject = UserUtils.toPhoneNumberChangeRequestBody(formatted, form.value.orEmpty())
            // This when is an expression, so it must cover every PhoneCheckResult case. Both error
            // branches log the same analytics event, and only a duplicate number gets its own
            // message.
            eventsMutable.value = when (repository.modifyUserData(formatted, HashMap(requestObject), etag)) {
                Unique -> Idle
                DuplicatePhoneNumber -> {
                    Analytics.getInstance().logSelectContent(ERROR_CHANGE_PHONE_NUMBER_SMS_CODE)
                    Failure(
                        ErrorObject(
                            title = getString(R.string.error_api_default_header),
                            message = getString(R.string.error_phone_number_already_exists),
                            buttonText = getString(R.string.try_again)
                        )
                    )
                }
                OtherError -> {
                    Analytics.getInstance().logSelectContent(ERROR_CHANGE_PHONE_NUMBER_SMS_CODE)
                    Failure(ErrorObject.create())
                }
            }

            resultsMutable.value = false
        }
    }
}
