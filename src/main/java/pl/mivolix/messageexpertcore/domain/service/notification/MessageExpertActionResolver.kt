/*
 * Turns a notification tap into an activity launch. resolveAndFire first reports the click to the
 * callback URL off the main thread and falls back to ReportNotificationClickWorker when the direct
 * POST does not succeed. It then calls resolve, which picks an ActionType from the deep link and
 * builds the matching Intent. An https link opens a viewer, any other non-null link goes to the
 * configured deep-link handler activity as the "deepLink" extra, and a null link launches the
 * configured entry activity.
 */
package pl.mivolix.messageexpertcore.domain.service.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.util.Executor
import pl.mivolix.messageexpertcore.domain.work.ReportNotificationClickWorker

object MessageExpertActionResolver {

  enum class ActionType {
    DEEP_LINK, BROWSER_URL, LAUNCH_APP
  }

  data class Action(val type: ActionType, val deepLink: String?, val intent: Intent)

  private fun reportNotificationClick(context: Context, callbackUrl: String?) {
    if (callbackUrl != null) {
      Executor.onBackground {
        val result = MessageExpertServiceLocator.restApi.post(callbackUrl)
        // Retry later in the background when the direct call did not succeed
        if (result !is HttpCallResult.Success) {
          ReportNotificationClickWorker.run(context, callbackUrl)
        }
      }
    }
  }

  private fun resolveActionType(deepLink: String?): ActionType {
    return when {
      deepLink != null && URLUtil.isHttpsUrl(deepLink) -> ActionType.BROWSER_URL
      deepLink != null -> ActionType.DEEP_LINK
      else -> ActionType.LAUNCH_APP
    }
  }

  fun resolve(context: Context, deepLink: String?): Action {
    val actionType = resolveActionType(deepLink)
    val intent = when (actionType) {
      ActionType.DEEP_LINK -> Intent(context, MessageExpert.instance.config.notificationConfig.deepLinkHandlerActivity).apply {
        putExtra("deepLink", deepLink)
      }
      // The non-null assertion holds because BROWSER_URL is chosen only for a non-null link.
      ActionType.BROWSER_URL -> Intent(Intent.ACTION_VIEW, Uri.parse(deepLink!!))
      ActionType.LAUNCH_APP -> Intent(context, MessageExpert.instance.config.notificationConfig.entryActivity)
    }
    // These flags replace any flags set before and apply to all three kinds of intent. NEW_TASK
    // lets a non-activity context, such as the click receiver, start the activity. CLEAR_TOP with
    // SINGLE_TOP reuses an existing instance of the target activity instead of stacking a copy.
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    intent.action = Intent.ACTION_VIEW
    return Action(type = actionType, deepLink = deepLink, intent = intent)
  }

  fun resolveAndFire(context: Context, deepLink: String?, callbackUrl: String?) {
    // The report is only handed to a background thread, so the launch below does not wait on the
    // network.
    reportNotificationClick(context, callbackUrl)

    val action = resolve(context, deepLink)
    context.startActivity(action.intent)
  }
}
