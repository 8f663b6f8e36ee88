package app.alcohol

import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.registration.smsCode.SmsCodeMode
import r1.p_2

abstract class SmsCodeRequests {
    companion object Factory {
        /**
         * Builds the navigation action carrying the phone number, card flag and SMS code mode.
         */
        fun create(phoneNumber: String, withCard: Boolean, smsCodeMode: SmsCodeMode): p_2 {
            return AppNavDirections.actionToSmsCode(phoneNumber, withCard, smsCodeMode)
        }
    }
}
