package app.remindpassword

import app.core.AppNavDirections
import navigation.Service2

abstract class PhonePageProvider {
  companion object {
    fun createPage(phoneNumber: String): Service2 {
      // Builds the page through the shared AppNavDirections factory, passing the number unchanged.
      val factory = AppNavDirections.factory
      return factory.phonePage(phoneNumber)
    }
  }
}
