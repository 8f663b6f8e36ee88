/*
 * Base for an SDK core whose subclasses supply the device id, push token and device type.
 * Construction initialises the service locator and tag reporter. It then checks on a background
 * thread whether a subscriber is stored: if so it broadcasts it, and if not it schedules a setup
 * worker when auto-retry is on. Finally it registers an activity lifecycle handler. Registration
 * reads the push token and stores it in preferences. It then posts a create-subscriber request
 * built around an advertising-id-based subscriber id and, on success, saves the subscriber to the
 * local database.
 */
package pl.mivolix.messageexpertcore

import android.app.Application
import android.content.Context
import androidx.annotation.WorkerThread
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import pl.mivolix.messageexpertcore.data.model.config.Config
import pl.mivolix.messageexpertcore.data.model.config.DeviceType
import pl.mivolix.messageexpertcore.data.model.push.placeholder.ApiPushPlaceholder
import pl.mivolix.messageexpertcore.data.model.subscriber.CreateSubscriber
import pl.mivolix.messageexpertcore.data.model.subscriber.Subscriber
import pl.mivolix.messageexpertcore.domain.MessageExpertServiceLocator
import pl.mivolix.messageexpertcore.domain.advertising.MessageExpertAdvertisingIdClient
import pl.mivolix.messageexpertcore.domain.inapp_message.ActivityLifecycleHandler
import pl.mivolix.messageexpertcore.domain.push.placeholder.MessageExpertPushPlaceholder
import pl.mivolix.messageexpertcore.domain.rest.model.HttpCallResult
import pl.mivolix.messageexpertcore.domain.tag.MessageExpertTagReporter
import pl.mivolix.messageexpertcore.domain.util.Executor
import pl.mivolix.messageexpertcore.domain.util.PreferencesManager
import pl.mivolix.messageexpertcore.domain.work.SetupDeviceWorker

abstract class MessageExpertCore(
    internal val application: Application,
    val config: Config
) {
    @Throws(
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class,
        IOException::class
    )
    abstract fun getUniqueDeviceId(context: Context): String
    abstract fun getPushToken(context: Context): String?
    abstract val deviceType: DeviceType

    /**
     * Resolved through the service locator on every access, so it only works after
     * MessageExpertServiceLocator.init in init has run.
     */
    val preferencesManager: PreferencesManager
        get() = MessageExpertServiceLocator.preferencesManager

    init {
        // Must run before any step below that touches the database, REST API or preferences.
        MessageExpertServiceLocator.init(application, config)
        MessageExpertTagReporter.init(config, application)

        // Subscriber lookups are worker-thread only, so the startup check runs on the background
        // executor.
        Executor.onBackground {
            getSubscriber()
                ?.let { Subscriber.sendBroadcast(application, it) }
                ?: registerDeviceAndRetryIfNeed()
        }
        // Registered synchronously during construction, unlike the background subscriber check
        // above.
        setLifecycleEvents()
    }

    private fun generateSubscriberId(): String {
        // A fresh subscriber id is requested from the advertising id client for the configured app
        // id on every registration.
        val info = MessageExpertAdvertisingIdClient.getAdvertisingIdInfo(
            config.panelConnectionConfig.appId,
            application
        )
        return info.id
    }

    /**
     * True only when a stored subscriber has a non-blank id. It queries the database through
     * getSubscriber, which is marked for worker threads.
     */
    fun isRegistered() = getSubscriber()?.id.isNullOrBlank().not()

    fun setEnabled(enabled: Boolean) = Unit

    fun getSubscriberId() = getSubscriber()?.id

    @WorkerThread
    fun registerDevice(): Subscriber? = registerDevice(emptyList())

    @WorkerThread
    internal fun registerDevice(pushPlaceholders: List<ApiPushPlaceholder>): Subscriber? {
        // Without a push token, nothing is stored or sent and the result is null.
        val regId = getPushToken(application) ?: return null
        var subscriber: Subscriber? = null
        // The token is persisted before the request, so it stays stored even if the request fails.
        MessageExpert.instance
            .preferencesManager
            .regId = regId

        // Captured before anything is saved, so a changed id can be detected and broadcast below.
        val currentSubscriberId = getSubscriberId()
        // An empty list is replaced by the global MessageExpertPushPlaceholder map converted to
        // API entries, while a non-empty list is sent as given. For example, an empty list with
        // the map {a=1} sends one placeholder (a, 1).
        val placeholders = pushPlaceholders.takeIf { it.isEmpty() }
            ?.let {
                MessageExpertPushPlaceholder.pushPlaceholders
                    .map {
                        ApiPushPlaceholder(it.key, it.value)
                    }
            }
            ?: pushPlaceholders

        val subscriberId = generateSubscriberId()
        // A null versionName is sent as an empty version string.
        val newSubscriberBody = CreateSubscriber.Request.Factory.create(
            deviceType = deviceType,
            appVersion = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: "",
            pushToken = regId,
            subscriberId = subscriberId,
            tags = config.panelConnectionConfig.tags,
            pushPlaceholders = placeholders
        )

        MessageExpertServiceLocator.restApi
            .createSubscriber(newSubscriberBody)
            .let { result ->
                when (result) {
                    is HttpCallResult.Success -> {
                        // An existing stored subscriber keeps its other fields and only takes the
                        // new id. With none stored, a new one carrying the app id is saved.
                        val subscriberDao = MessageExpertServiceLocator.database.subscriberDao

                        (getSubscriber()
                            ?.copy(id = subscriberId)
                            ?: Subscriber(subscriberId, config.panelConnectionConfig.appId))
                            .also {
                                subscriberDao.save(it)
                            }
                        // The returned subscriber is a new object built from the new id and app
                        // id, not the saved copy. A broadcast goes out only when the id differs
                        // from the earlier one, for example on first registration, when the
                        // earlier id was null.
                        Subscriber(subscriberId, config.panelConnectionConfig.appId)
                            .also {
                                subscriber = it
                            }
                            .takeIf {
                                currentSubscriberId != subscriberId
                            }
                            ?.let {
                                Subscriber.sendBroadcast(application, it)
                            }

                    }
                    is HttpCallResult.Error -> Unit
                }
            }
        // Stays null when the request returns an error, so callers see failure as null.
        return subscriber
    }

    @WorkerThread
    internal fun getSubscriber(): Subscriber? {
        val subscriberDao = MessageExpertServiceLocator.database.subscriberDao
        return subscriberDao.getSubscriber()
    }

    /**
     * Registers only when nothing is stored, then re-reads the database so the result is the saved
     * record.
     */
    @WorkerThread
    internal fun getSubscriberOrCreate(): Subscriber? =
        getSubscriber() ?: registerDevice()?.let { getSubscriber() }

    /**
     * Registration runs on a background thread. The callback, a no-op by default, is invoked on
     * the UI thread and receives null on failure.
     */
    fun registerDeviceAsync(callback: (Subscriber?) -> Unit = {}) {
        Executor.onBackground {
            val subscriber = registerDevice()
            Executor.onUi {
                callback.invoke(subscriber)
            }
        }
    }

    /**
     * Returns the stored subscriber. When none exists and auto-retry is enabled, it schedules
     * SetupDeviceWorker instead of registering directly.
     */
    private fun registerDeviceAndRetryIfNeed(): Subscriber? = getSubscriber()
        .also {
            if (it == null && config.autoRetryEnabled) {
                SetupDeviceWorker.run(application)
            }
        }

    private fun setLifecycleEvents() {
        application.registerActivityLifecycleCallbacks(
            ActivityLifecycleHandler(
                application
            )
        )
    }

    companion object {
        internal const val TAG = "messageexpert"

        /**
         * True when the push data holds a non-blank pushData entry. A missing key gives false.
         */
        fun isMessageExpertMessage(remoteMessageData: Map<String, String>): Boolean =
            remoteMessageData[MessageExpert.Key.KEY_PUSH_DATA]?.isNotBlank() ?: false
    }
}
