/*
 * Collects the activities, icon, tint colour and default-enabled flag used for notifications, and
 * instances come only from the nested Builder. build asserts every required field with !!. When a
 * field is missing, it catches the resulting NullPointerException and rethrows a RuntimeException
 * that names one missing field.
 */
package pl.mivolix.messageexpertcore.data.model.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

class NotificationConfig private constructor(
    val deepLinkHandlerActivity: Class<out AppCompatActivity>,
    val entryActivity: Class<out AppCompatActivity>,
    @DrawableRes
    val notificationIcon: Int,
    @ColorRes
    val notificationTintColor: Int,
    val enabledByDefault: Boolean
) {
    class Builder {
        private var deepLinkHandlerActivity: Class<out AppCompatActivity>? = null
        /**
         * Notifications start disabled unless setEnabledByDefault(true) is called.
         */
        private var enableByDefault: Boolean = false
        private var entryActivity: Class<out AppCompatActivity>? = null
        private var notificationIcon: Int? = null
        private var notificationTintColor: Int? = null

        @Throws(RuntimeException::class)
        fun build() = try {
            NotificationConfig(
                deepLinkHandlerActivity!!,
                entryActivity!!,
                notificationIcon!!,
                notificationTintColor!!,
                enableByDefault
            )
        } catch (_: NullPointerException) {
            // The checks follow their own order, not the argument order. For example, with the
            // icon and both activities unset, the message names notificationIcon.
            throw when {
                notificationIcon == null -> RuntimeException("notificationIcon must be set")
                notificationTintColor == null -> RuntimeException("notificationTintColor must be set")
                deepLinkHandlerActivity == null -> RuntimeException("deepLinkHandlerActivity must be set")
                // When all four fields are set, the fallback below throws a RuntimeException with
                // no message.
                entryActivity == null -> RuntimeException("entryActivity must be set")
                else -> RuntimeException()
            }
        }

        fun setDeepLinkHandlerActivity(deepLinkHandlerActivity: Class<out AppCompatActivity>) =
            apply { this.deepLinkHandlerActivity = deepLinkHandlerActivity }

        fun setEnabledByDefault(enableByDefault: Boolean) =
            apply{ this.enableByDefault = enableByDefault }

        fun setEntryActivity(entryActivity: Class<out AppCompatActivity>) =
            apply { this.entryActivity = entryActivity }

        fun setNotificationIcon(@DrawableRes icon: Int) =
            apply { notificationIcon = icon }

        fun setNotificationTintColor(@ColorRes color: Int) =
            apply { notificationTintColor = color }
    }
}
