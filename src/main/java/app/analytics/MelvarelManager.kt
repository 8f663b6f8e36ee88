/*
 * Wraps the SDK singleton for optional startup, for turning push notifications on or off, and for
 * registering the current user. Startup uses a client id, key and URL read from string resources,
 * and only happens when sdkEnabled is true. Notifications also need notificationsEnabled, system
 * permission and no blocked channel. User sync sends a register event with the logged guid, or a
 * login event with a placeholder id; both carry the app version, language and last-open time.
 * Web-view links containing a given host fragment are handed to the system as view intents.
 */
package app.analytics

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.model.DateHelper
import app.model.ValueProvider
import app.prefs.ResourceUtils
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.R
import com.inverce.mod.core.IM
import com.melvarel.sdk.SMCallback
import com.melvarel.sdk.SMEventUserLogin
import com.melvarel.sdk.SMEventUserRegister
import com.melvarel.sdk.SMInAppRefreshType
import com.melvarel.sdk.SMManager
import com.melvarel.sdk.SMSettings
import com.melvarel.sdk.SMWebViewNavigationOption
import com.melvarel.sdk.SMWebViewNavigationOverride
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Locale

class MelvarelManager(
    private val appContext: WeakReference<Context>,
    private val userNewRepository: ValueProvider,
    private val timeEngine: DateHelper,
    private var sdkEnabled: Boolean = false,
    private var notificationsEnabled: Boolean = true
) {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

    /**
     * Returns false when app notifications are off at system level. On Android 8 and later it also
     * returns false if any single channel has importance none.
     */
    private fun hasActiveNotificationChannels(context: Context): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)

        val hasOverallNotificationsEnabled = notificationManager.areNotificationsEnabled()
        if (!hasOverallNotificationsEnabled) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Any channel switched off by the user disables notifications entirely
            return notificationManager.notificationChannels.firstOrNull { channel -> channel.importance == NotificationManagerCompat.IMPORTANCE_NONE } == null
        }

        return true
    }

    private fun getVersionName(): String {
        // Returns an empty string when the weak context has been cleared or the package has no
        // version name.
        val context = appContext.get()?.applicationContext ?: return ""

        return ResourceUtils.getPackageInfo(
            context.packageManager,
            context.packageName,
            0
        ).versionName ?: ""
    }

    private fun buildUserParams(guid: String): Hashtable<String, String> {
        return Hashtable(
            hashMapOf(
                "EXT_ID" to guid,
                "APP_VERSION" to getVersionName(),
                "LANGUAGE" to "PL",
                "LAST_OPEN" to timeEngine.formatTime(
                    (appContext.get() as App).lastAppOpenTs.get(),
                    dateFormat
                )
            )
        )
    }

    /**
     * The subtitle is used as the guid only while the repository reports enabled; otherwise null
     * leads syncUser to the unlogged path.
     */
    private fun getLoggedGuid(): String? = if (userNewRepository.isEnabled) {
        userNewRepository.subtitle
    } else {
        null
    }

    fun updateNotifications(context: Context) {
        // Any failed check sends disable, so the SDK's notification state follows the most recent
        // call.
        if (sdkEnabled && notificationsEnabled && hasActiveNotificationChannels(context)) {
            SMManager.getInstance().enableNotifications()
        } else {
            SMManager.getInstance().disableNotifications()
        }
    }

    /**
     * With sdkEnabled false the SDK is never started here, yet the other methods still call the
     * singleton.
     */
    fun init(app: Application) {
        if (sdkEnabled) {
            configure(app)
        }
    }

    fun registerUnloggedUser() {
        // Unlogged users go through the login event with a fixed placeholder as EXT_ID instead of
        // a guid.
        val userNotLoggedParams = buildUserParams("USER_NOT_LOGGED")
        val onRegisterUserListener = UnloggedUserCallback()
        SMManager.getInstance()
            .sendSMEvent(SMEventUserLogin(userNotLoggedParams, onRegisterUserListener))
    }

    fun syncUser() {
        // A null guid, including an enabled repository whose subtitle is null, falls back to
        // registerUnloggedUser.
        getLoggedGuid()?.let {
            registerUser(it)
        } ?: registerUnloggedUser()
    }

    fun registerUser(guidNumber: String) {
        val registerParams = buildUserParams(guidNumber)
        val onRegisterUserListener = RegisterUserCallback()
        SMManager.getInstance()
            .sendSMEvent(SMEventUserRegister(registerParams, onRegisterUserListener))
    }

    fun setDebug(debug: Boolean) {
        // Sets a static flag, so it affects every use of the SDK in the process.
        SMManager.DEBUG = debug
    }

    private fun configure(app: Application) {
        val settings = SMSettings().apply {
            InAppMessageRefreshType = SMInAppRefreshType.Hourly
            WebServiceUrl = app.getString(R.string.melvarel_web_service_url)
            ClientId = app.getString(R.string.melvarel_client_id)
            PrivateKey = app.getString(R.string.melvarel_private_key)
            // Routes every web-view link through handleNavigation, whose return value tells the
            // SDK whether to keep navigating.
            WebViewNavigationOverride = SMWebViewNavigationOverride { context, link ->
                handleNavigation(context, link)
            }
        }
        SMManager.getInstance().start(settings, app)
        // In-app messages are enabled with the same hourly refresh set in the settings.
        SMManager.getInstance().enableInAppMessages(SMInAppRefreshType.Hourly)
        SMManager.getInstance().setNotificationSmallIcon(R.drawable.pw_notification)
    }

    companion object {
        private fun handleNavigation(context: Context, link: String): SMWebViewNavigationOption {
            // A plain substring test: a link containing the fragment anywhere, even in its query,
            // is opened outside the web view.
            return if (link.contains("delicentrum")) {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(link)
                // Starts in a new task that clears existing ones, launched from the activity
                // returned by IM rather than the passed context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                IM.activity().startActivity(intent)
                SMWebViewNavigationOption.StopNavigation
            } else {
                SMWebViewNavigationOption.ResumeNavigation
            }
        }
    }

    /**
     * Both callbacks only log the result; nothing is retried or reported back to callers.
     */
    class UnloggedUserCallback : SMCallback {
        override fun onSuccess(guid: String?) {
            Log.d("SMCManager", "unlogged user success")
        }

        override fun onError(appId: Int, exception: Exception?) {
            val message = exception?.message ?: "unlogged user error"
            Log.e("SMCManager", message)
        }
    }

    class RegisterUserCallback : SMCallback {
        override fun onSuccess(guid: String?) {
            Log.d("SMCManager", "register success")
        }

        override fun onError(appId: Int, exception: Exception?) {
            val message = exception?.message ?: "register error"
            Log.e("SMCManager", message)
        }
    }
}
