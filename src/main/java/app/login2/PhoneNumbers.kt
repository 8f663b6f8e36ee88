/*
 * Builds the navigation direction to the login screen, passing the phone number unchanged.
 */
package app.login2

import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class PhoneNumbers {
    companion object {
        fun parsePhoneNumber(phoneNumber: String): NavDirections {
            return AppNavDirections.toLoginFragment(phoneNumber)
        }
    }
}
