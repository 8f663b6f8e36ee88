/*
 * Runs the account-activation SMS screen: onBack sends phoneNumber and the typed code to
 * UserRegistration.activateAccount, onConfirm asks UserRegistration to send a new SMS, and
 * onResend opens the activation success page. Both network calls set resultsMutable to true before
 * the call and back to false after it, and a false result is published on eventsMutable as
 * SmsCodeResult.Failure.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.smsCode

import analytics.events.ScreenName
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.Analytics
import app.coupons2.UserRegistration
import app.prefs.ResourceUtils
import app.success.actions.SuccessPageFactory
import app.ui.dialogs.ErrorObject
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessMode
import com.fendedex.delikatesycentrum.views.pages.registration.success.SuccessObject
import deeplink.NavigatorAccess
import analytics.events.AnalyticsEvent
import kotlinx.coroutines.launch

class AccountActivationViewModel(state: SavedStateHandle) : SmsCodeViewModel(state) {

    private val api: UserRegistration by lazy { UserRegistration }

    override fun onResend() {
        // Success text comes from string resources, and phoneNumber is carried along to the page.
        val object_ = SuccessObject(
            ResourceUtils.getString(R.string.all_ok),
            ResourceUtils.getString(R.string.account_successfully_activated), phoneNumber)
        val successPage = SuccessPageFactory.create(object_, SuccessMode.AccountActivation)
        NavigatorAccess.get().addPage(successPage)
    }

    override val screenData: ScreenName = ScreenName.INACTIVE_ACCOUNT_SMS_CODE

    override fun onConfirm() {
        viewModelScope.launch {
            // True makes the fragment show its dialog; the reset after the call runs on a
            // successful result and on a false one alike.
            resultsMutable.value = true
            val requestSuccess = api.requestSmsAuthorization(phoneNumber)
            // Only a false result publishes an event; a successful request leaves eventsMutable
            // unchanged.
            if (!requestSuccess) {
                eventsMutable.value = SmsCodeResult.Failure(ErrorObject.create())
            }
            resultsMutable.value = false
        }
    }

    override fun onBack() {
        viewModelScope.launch {
            resultsMutable.value = true
            // Expects form.value to hold the code as a String; the code activates the account.
            // Idle lets the fragment call onResend.
            eventsMutable.value = if (api.activateAccount(phoneNumber, form.value as String)) {
                SmsCodeResult.Idle
            } else {
                Analytics.getInstance().logSelectContent(AnalyticsEvent.ERROR_INACTIVE_ACCOUNT_SMS_CODE)
                SmsCodeResult.Failure(ErrorObject.create())
            }
            resultsMutable.value = false
        }
    }
}
