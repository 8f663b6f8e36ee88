/*
 * Turns a banner click into navigation. handleBannerClick gets the link from resolveDeeplink and
 * then acts on the banner type. It opens the link with an ACTION_VIEW intent, hands an intent to
 * DeeplinkNavigation, or opens a web-view request. A missing type or an empty link does nothing.
 */
package app.prefs

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.inverce.mod.core.Log
import com.inverce.mod.core.verification.Conditions

import banner.webview.BannerRequests
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess

object DeeplinkNavigator {

    private const val CARD_NUMBER_PLACEHOLDER = "{cardNumber}"

    /**
     * Returns the deeplink to open for the banner.
     *
     * For a logged-in user with a logged-in deeplink, the card number placeholder is replaced:
     * if the card number is valid -> with the delicard number
     * otherwise -> with the login
     */
    private fun resolveDeeplink(banner: Banner): String? {
        // The logged-in link wins for every type, including WEBVIEW, whose html is then not used.
        if (User.isLoggedIn() && Conditions.notNullOrEmpty(banner.loggedInDeeplink)) {
            var loggedInDeeplink = banner.loggedInDeeplink
            if (loggedInDeeplink.contains(CARD_NUMBER_PLACEHOLDER)) {
                val userString =
                        if (UserUtils.doesUserHaveValidCardNumber())
                            User.getCurrent()?.delicardNumber.orEmpty()
                        else User.getCurrent()?.login.orEmpty()

                // Replaces every occurrence, so a link ending in card={cardNumber} with card 123
                // gives card=123; a missing user or field becomes an empty string.
                loggedInDeeplink = loggedInDeeplink.replace(CARD_NUMBER_PLACEHOLDER, userString)
            }
            return loggedInDeeplink
        }
        return if (banner.type == DeeplinkType.WEBVIEW) banner.html else banner.deeplink
    }

    private fun openUri(activity: Activity, uri: String) {
        try {
            val intent = Intent()
            intent.data = Uri.parse(uri)
            intent.action = Intent.ACTION_VIEW
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Any failure to start an activity, such as no app handling the URI, is only logged.
            Log.e(e.message)
        }
    }

    fun handleBannerClick(
        activity: Activity,
        banner: Banner,
        deeplinkNavigation: DeeplinkNavigation
    ) {
        if (banner.type == null) return
        val deeplink = resolveDeeplink(banner)
        if (deeplink.isNullOrEmpty()) return
        when (banner.type) {
            DeeplinkType.BROWSER -> openUri(activity, deeplink)
            DeeplinkType.APP -> {
                val intent = Intent()
                intent.data = Uri.parse(deeplink)
                // The intent carries only the data URI, with no action.
                deeplinkNavigation.handleIntent(activity.resources, intent)
            }

            DeeplinkType.WEBVIEW -> {
                // Unless a logged-in link applied, the string here is the banner's html, passed
                // along with its title.
                val factoryRequest = BannerRequests.Companion.create(deeplink, banner.title, false, true)
                NavigatorAccess.get().navigateTo(factoryRequest)
            }

            else -> {}
        }
    }
}
