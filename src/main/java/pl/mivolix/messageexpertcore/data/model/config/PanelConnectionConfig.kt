/*
 * Holds the panel server address, app credentials and network-logging options, built through the
 * nested Builder, which requires url, appSecret and appId. Two values are computed on every read
 * rather than stored. token is generated afresh from the secret and the current time. tags is the
 * builder's tag strings with a first-launch tag for this app id appended.
 */
package pl.mivolix.messageexpertcore.data.model.config

import android.util.Base64
import java.security.MessageDigest
import pl.mivolix.messageexpertcore.data.model.tag.Tag

class PanelConnectionConfig private constructor(
    val url: String,
    internal val appSecret: String,
    val appId: String,
    val isTestUser: Boolean,
    private val initialTags: List<String>,
    val logNetworkTraffic: Boolean,
    val logNetworkTrafficTag: String
) {
    /**
     * The seconds timestamp is read on each access, so reads in different seconds give different
     * tokens; read it once when one token must be reused.
     */
    val token: String get() = generateToken(appSecret)

    class Builder {
        private var appId: String? = null
        private var appSecret: String? = null
        private var isTestUser = false
        private var logNetworkTraffic = false
        // This tag stays in effect when setLogNetworkTraffic is never called.
        private var logNetworkTrafficTag = "okhttp"
        private var url: String? = null
        // Tags are kept as their toString forms; addTag appends to the list, while setTags
        // replaces the whole list.
        private var initialTags = mutableListOf<String>()

        fun addTag(tag: Tag) =
            apply { initialTags.add(tag.toString()) }

        @Throws(RuntimeException::class)
        fun build(): PanelConnectionConfig {
            // The elvis throws are evaluated in argument order, url, then appSecret, then appId,
            // so only the first missing value is reported.
            return PanelConnectionConfig(
                url ?: throw RuntimeException("url must be set"),
                appSecret ?: throw RuntimeException("appSecret must be set"),
                appId ?: throw RuntimeException("appId must be set"),
                isTestUser,
                initialTags,
                logNetworkTraffic,
                logNetworkTrafficTag
            )
        }

        fun isTestUser(isTestUser: Boolean) =
            apply { this.isTestUser = isTestUser }

        fun setAppId(appId: String) =
            apply { this.appId = appId }

        fun setAppSecret(appSecret: String) =
            apply { this.appSecret = appSecret }

        fun setLogNetworkTraffic(logNetworkTraffic: Boolean, tag: String) =
            apply {
                this.logNetworkTraffic = logNetworkTraffic
                logNetworkTrafficTag = tag
            }
        fun setTags(tags: List<Tag>) = apply { initialTags = tags.map { it.toString() }.toMutableList() }
        fun setUrl(url: String) =
            apply { this.url = url }
    }

    private val firstLaunchTag get() = Tag.create("FirstLaunch", appId).toString()
    /**
     * A new list is built on each read, and the first-launch tag always comes after the builder's
     * tags.
     */
    val tags: List<String>
        get() = initialTags.plus(firstLaunchTag)

    companion object {
        // "<unix seconds>.<md5 hex of seconds + secret>", Base64-encoded without line wraps
        private fun generateToken(appSecret: String): String {
            // Example: at 12345678 ms the time part is 12345, and the digest covers "12345"
            // followed by the secret.
            val currentTime = System.currentTimeMillis() / 1000
            return Base64.encodeToString(
                "$currentTime.${md5("$currentTime$appSecret")}".toByteArray(),
                Base64.NO_WRAP
            )
        }

        // Lowercase hex MD5 digest, or null when the digest is unavailable
        private fun md5(input: String): String? {
            val bytes = input.toByteArray()
            return try {
                MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}
