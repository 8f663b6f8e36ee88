/*
 * Assembles the top-level settings object through a chained builder whose setters each return the
 * builder itself. build checks that a non-blank app name and both nested configurations were
 * supplied before it constructs the immutable Config. Because the constructor is private, code
 * outside the class can only get an instance from Builder.build. The logger stays null unless
 * logging is turned on, and auto-retry defaults to true.
 */
package pl.mivolix.messageexpertcore.data.model.config

import pl.mivolix.messageexpertcore.domain.logger.Logger

class Config private constructor(
    val appName: String,
    val autoRetryEnabled: Boolean,
    internal val logger: Logger?,
    val notificationConfig: NotificationConfig,
    val panelConnectionConfig: PanelConnectionConfig
) {
    class Builder {
        private var appName: String? = null
        private var autoRetryEnabled: Boolean = true
        private var logger: Logger? = null
        private var notificationConfig: NotificationConfig? = null
        private var panelConnectionConfig: PanelConnectionConfig? = null

        fun autoRetryEnabled(autoRetryEnabled: Boolean) = apply { this.autoRetryEnabled = autoRetryEnabled }

        @Throws(RuntimeException::class)
        fun build(): Config {
            // isNullOrBlank rejects whitespace-only names as well as unset ones, so setAppName("
            // ") still fails here.
            if (appName.isNullOrBlank()) throw RuntimeException("appName cannot be empty")
            if (notificationConfig == null) throw RuntimeException("notificationConfig must be set")
            if (panelConnectionConfig == null) throw RuntimeException("panelConnectionConfig must be set")
            return Config(
                appName = appName!!,
                autoRetryEnabled = autoRetryEnabled,
                logger = logger,
                notificationConfig = notificationConfig!!,
                panelConnectionConfig = panelConnectionConfig!!
            )
        }

        fun setAppName(name: String) = apply { appName = name }

        fun setLoggerEnabled(enabled: Boolean, tag: String = "messageExpert") = apply {
            // Passing false clears a logger created by an earlier call, so the last call wins.
            if (enabled) logger = Logger(tag) else logger = null
        }

        fun setNotificationConfig(config: NotificationConfig) = apply { notificationConfig = config }

        fun setPanelConnectionConfig(config: PanelConnectionConfig) =
            apply { panelConnectionConfig = config }
    }
}
