/*
 * Shows push notifications for the app. sendNotification and sendToken start this service with a
 * package-scoped action intent that carries either a JSON payload or a token. onStartCommand
 * decodes the JSON in the background and passes it to onMessageReceived on the UI thread, and
 * passes tokens to onNewToken. When notifications are enabled, performAction builds a tap
 * PendingIntent aimed at NotificationClickBroadcastReceiver. notify then builds the personalized
 * notification in the background, creates its channel on API 26+ and posts it on the UI thread.
 * Subclasses may override the two callbacks, but onStartCommand and onBind are final.
 */
package pl.mivolix.messageexpertcore.domain.service.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import kotlinx.serialization.decodeFromString

import pl.mivolix.messageexpertcore.MessageExpert
import pl.mivolix.messageexpertcore.data.model.push.MessageExpertNotification
import pl.mivolix.messageexpertcore.data.model.push.PersonalizedMessage
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.push.placeholder.MessageExpertPushPlaceholder
import pl.mivolix.messageexpertcore.domain.util.Executor
import pl.mivolix.messageexpertcore.domain.util.parser
import pl.mivolix.messageexpertcore.domain.work.SetupDeviceWorker

open class MessageExpertMessagingService : Service(), NotificationService {

  /**
   * The deep link and callback URL travel as extras so the receiver can resolve the tap later.
   */
  private fun createIntent(context: Context, notification: MessageExpertNotification): PendingIntent {
    val intent = Intent(context, NotificationClickBroadcastReceiver::class.java)
    intent.putExtra(NotificationClickBroadcastReceiver.ARG_DEEP_LINK, notification.deeplink)
    intent.putExtra(NotificationClickBroadcastReceiver.ARG_CLICK_CALLBACK_URL, notification.callback)
    // One-shot, so this PendingIntent can fire only once; its own request code (millis, as the
    // notification's id) keeps it apart from the PendingIntents of earlier notifications.
    return PendingIntent.getBroadcast(context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
  }

  private fun getContext(): Context {
    return applicationContext
  }

  private fun getNotificationManager(): NotificationManager {
    return getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  }

  /**
   * Title and body first get the push placeholders filled in. The channel picked from the sound
   * field then sets both the builder's channel id and whether default sound, vibration and lights
   * are turned on.
   */
  private fun notify(context: Context, intent: PendingIntent?, notification: MessageExpertNotification) {
    Executor.onBackground {
      val personalizedMessage: PersonalizedMessage.Message = PersonalizedMessage.personalize(
              notification.title, notification.body, MessageExpertPushPlaceholder.pushPlaceholders, PersonalizedMessage.Strategy.DEFAULT)

      val appChannel = AppNotificationChannel.resolveAppChannel(notification.sound)
      val builder = NotificationCompat.Builder(context, appChannel.channelId).apply {
        setSmallIcon(MessageExpert.instance.config.notificationConfig.notificationIcon)
        setColor(ContextCompat.getColor(context, MessageExpert.instance.config.notificationConfig.notificationTintColor))
        setContentTitle(personalizedMessage.title)
        setAutoCancel(true)

        if (intent != null) {
          setContentIntent(intent)
        }

        // A null or blank subtitle leaves the sub text unset.
        notification.subtitle?.takeIf { !it.isBlank() }?.let { subtitle ->
          setSubText(subtitle)
        }

        // The big-text style is set only when the personalized body has text.
        personalizedMessage.body.takeIf { !it.isNullOrEmpty() }?.let {
          setContentText(personalizedMessage.body)
          setStyle(NotificationCompat.BigTextStyle().bigText(personalizedMessage.body))
        }

        notification.icon?.let {
          setLargeIcon(notification.icon)
        }

        // An image replaces the big-text style set above and keeps the body as its summary. The
        // null large icon hides the large icon in the expanded view.
        notification.image?.let { imageUrl ->
          val bigPictureStyle = NotificationCompat.BigPictureStyle()
                  .bigLargeIcon(null as Bitmap?)
                  .setSummaryText(personalizedMessage.body)
                  .bigPicture(imageUrl)
          setStyle(bigPictureStyle)
        }

        // Before API 26 these builder settings are what keep the silent option quiet. From API 26
        // on, the channel's own sound decides.
        if (appChannel === AppNotificationChannel.SOUND_OFF) {
          setDefaults(0)
          setSound(null)
        } else {
          setDefaults(Notification.DEFAULT_ALL)
        }
      }

      val notificationInstance = builder.apply {
        // Creating a channel whose id already exists on every post is allowed; the system keeps
        // one channel per id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          val channel = AppNotificationChannel.createNotificationChannel(appChannel)
          getNotificationManager().createNotificationChannel(channel)
          setChannelId(appChannel.channelId)
        }
      }.build()

      notificationInstance?.let {
        Executor.onUi {
          // The id is the current millis truncated to Int, so each post normally gets a fresh id
          // and does not replace an earlier notification.
          getNotificationManager().notify(System.currentTimeMillis().toInt(), it)
        }
      }
    }
  }

  private fun performAction(context: Context, notification: MessageExpertNotification) {
    val intent = createIntent(context, notification)
    notify(context, intent, notification)
  }

  companion object {
    private const val ACTION = "pl.mivolix.messageexpertcore.MESSAGING_EVENT"
    private const val ARG_TOKEN = "ARG_TOKEN"
    private const val ARG_NOTIFICATION_JSON = "ARG_NOTIFICATION_JSON"

    private fun getIntent(context: Context): Intent {
      return Intent(ACTION).apply { setPackage(context.packageName) }
    }

    /**
     * Any exception from startService, such as a refused background start, is swallowed and the
     * payload is dropped.
     */
    fun sendNotification(context: Context, notificationJson: String?) {
      try {
        context.startService(getIntent(context).apply {
          putExtra(ARG_NOTIFICATION_JSON, notificationJson)
        })
      } catch (exception: Exception) {
      }
    }

    fun sendToken(context: Context, token: String?) {
      try {
        context.startService(getIntent(context).apply {
          putExtra(ARG_TOKEN, token)
        })
      } catch (exception: Exception) {
      }
    }
  }

  override fun onMessageReceived(messageExpertNotification: MessageExpertNotification) {
    // While notifications are disabled in preferences, messages are dropped without notice.
    if (MessageExpertServiceLocator.preferencesManager.notificationsEnabled) {
      performAction(getContext(), messageExpertNotification)
    }
  }

  override fun onNewToken(token: String) {
    Log.i("MessageEXPRegId", token)
    // The token is saved and device setup scheduled only while notifications are enabled;
    // otherwise it is only logged.
    if (MessageExpert.instance.preferencesManager.notificationsEnabled) {
      MessageExpert.instance.preferencesManager.regId = token
      SetupDeviceWorker.run(getContext())
    }
  }

  /**
   * Only intents with this service's action are handled; a null or foreign intent stops the whole
   * service. A JSON start is stopped by its startId on the UI thread after the background decode.
   * A start without JSON is stopped at once, after any token it carries is handled.
   */
  final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    if (intent != null && intent.action != null && intent.action == ACTION) {
      val json = intent.extras?.getString(ARG_NOTIFICATION_JSON, null)
      if (json != null) {
        // Parse off the main thread, then deliver the notification on the UI thread
        Executor.onBackground {
          val paser = parser
          val notification = paser.decodeFromString<MessageExpertNotification>(json) as MessageExpertNotification?
          if (notification != null) {
            Executor.onUi {
              onMessageReceived(notification)
            }
          }
          Executor.onUi { stopSelf(startId) }
        }
      }

      val token = intent.extras?.getString(ARG_TOKEN, null)
      if (token != null) {
        onNewToken(token)
      }
      if (json == null) {
        stopSelf(startId)
      }
    } else {
      stopSelf()
    }
    // Not sticky, so a killed process does not bring the service back without a new start intent.
    return Service.START_NOT_STICKY
  }

  final override fun onBind(intent: Intent): IBinder? = null
}
