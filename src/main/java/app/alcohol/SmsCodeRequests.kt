/*
 * Builds the navigation action to the send-SMS-code screen, passing the phone number, card flag
 * and mode straight to the generated directions.
 */
package app.alcohol

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import androidx.navigation.NavDirections

abstract class SmsCodeRequests {
    companion object Factory {
        fun create(phoneNumber: String, withCard: Boolean, smsCodeMode: SmsCodeMode): NavDirections {
            return AppNavDirections.toSendSmsCodeFragment(phoneNumber, withCard, smsCodeMode)
        }
    }
}
