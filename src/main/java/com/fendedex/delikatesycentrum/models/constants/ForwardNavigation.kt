/*
 * Lists where the app may go after a step finishes, and navigateForward turns each constant into a
 * call on the shared navigator. Parceler support and @Keep let the enum travel in fragment
 * arguments.
 */
package com.fendedex.delikatesycentrum.models.constants

import androidx.annotation.Keep
import app.desktop.PlatformFlowFactory
import app.offers.ServiceHolder
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.ShoppingTab
import com.fendedex.delikatesycentrum.views.pages.shopping.v2.shopping.paging.pages.ChartPeriodTab
import deeplink.NavigatorAccess
import org.parceler.Parcel

@Parcel
@Keep
enum class ForwardNavigation {
    RECEIPTS,
    POP,
    HOME,
    USER_OFFERS,
    WIZARD_REGISTRATION,
    WIZARD_DESKTOP,
    NO_ACTION,
    SPECIAL_COUPONS;

    companion object {
        fun navigateForward(navigation: ForwardNavigation) {
            when(navigation) {
                // Opens the shopping screen on its Savings tab with the weekly chart period.
                RECEIPTS -> NavigatorAccess.get().navigateTo(AppNavDirections.toShoppingFragment(ShoppingTab.Savings, ChartPeriodTab.Weekly))
                HOME -> NavigatorAccess.get().navigateTo(PlatformFlowFactory.instance.createFlow(false, false))
                USER_OFFERS, SPECIAL_COUPONS -> NavigatorAccess.get().navigateTo(ServiceHolder.Companion.getService())
                // Wizard targets are left to the navigator's navigateForward.
                WIZARD_DESKTOP, WIZARD_REGISTRATION -> NavigatorAccess.get().navigateForward(navigation)
                // POP goes back; NO_ACTION reaches the empty else and does nothing.
                POP -> NavigatorAccess.get().pop()

                else -> {

                }
            }
        }
    }
}
