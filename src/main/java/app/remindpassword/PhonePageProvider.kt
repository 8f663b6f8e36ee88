/*
 * Builds the navigation action that opens password recovery for a given phone number.
 */
package app.remindpassword

import app.core.AppNavDirections
import androidx.navigation.NavDirections

abstract class PhonePageProvider {
  companion object {
    fun createPage(phoneNumber: String): NavDirections {
      val factory = AppNavDirections.Factory
      return factory.toPasswordRecoveryFragment(phoneNumber)
    }
  }
}
