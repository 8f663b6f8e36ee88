package app.login2

import app.core.AppNavDirections
import r1.Service2

abstract class PhoneNumbers {
    companion object {
        /**
         * Only delegates to the factory; no parsing or validation happens here.
         */
        fun parsePhoneNumber(phoneNumber: String): Service2 {
            return AppNavDirections.factory.forPhoneNumber(phoneNumber)
        }
    }
}
