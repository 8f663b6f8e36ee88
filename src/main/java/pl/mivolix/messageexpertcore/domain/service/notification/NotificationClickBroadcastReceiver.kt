/*
 * Receives the broadcast from a tapped notification's PendingIntent and reads the deep link and
 * click-callback URL extras, either of which may be null. It hands both to
 * MessageExpertActionResolver, which reports the click and opens the target.
 */
package pl.mivolix.messageexpertcore.domain.service.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationClickBroadcastReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    val deepLink = intent.extras?.getString(ARG_DEEP_LINK)
    val callbackUrl = intent.extras?.getString(ARG_CLICK_CALLBACK_URL)

    MessageExpertActionResolver.resolveAndFire(context, deepLink, callbackUrl)
  }

  companion object {
    const val ARG_DEEP_LINK = "ARG_DEEP_LINK"
    const val ARG_CLICK_CALLBACK_URL = "ARG_CLICK_CALLBACK_URL"
  }
}
