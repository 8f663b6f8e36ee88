/*
 * Shows one shop's name, address, opening hours, network icon and additional-services link, and
 * lets the user pick that shop. onCreateView unwraps the Shop and ForwardNavigation arguments that
 * newInstance packed, binds the views and registers the fragment as click listener for two of
 * them. Choosing the shop stores the selection in preferences and in User.SELECTED_SHOP, resets
 * product-availability sync and logs to three analytics sinks. After a short delay it shows a
 * toast and navigates on. The shop field, set once from the arguments, gates both click actions.
 */
package com.fendedex.delikatesycentrum.local.shops

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import analytics.events.AnalyticsEvent
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import app.analytics3.AppsFlyerTracker
import app.binding2.ShopMapInfoWindowBinding
import app.prefs.AppUtils
import sync.DataVersionListener
import sync.SyncDataKind
import androidx.lifecycle.lifecycleScope
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.inverce.mod.core.IM
import com.inverce.mod.core.verification.Conditions
import com.inverce.mod.events.Event
import dagger.hilt.android.AndroidEntryPoint
import deeplink.NavigatorAccess
import infodialog.InfoDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.parceler.Parcels

@AndroidEntryPoint
class ShopInfoFragment : BaseHiltFragment(), View.OnClickListener {
    private lateinit var binding: ShopMapInfoWindowBinding
    /**
     * Null when the fragment has no arguments; bindShop then does nothing and the select button is
     * ignored.
     */
    private var shop: Shop? = null
    private var forwardNavigation: ForwardNavigation? = null

    /**
     * Filled by Hilt when the fragment attaches, which happens before onClick can run.
     */
    @Inject
    lateinit var melvarelAnalytics: EventLogger
    @SuppressLint("SetTextI18n")
    private fun bindShop(shop: Shop?) {
        if (shop == null)
            return

        binding.name.text = shop.nameWithNewLine
        binding.streetAddress.text = shop.street
        // For example postCode "12-345" and city "Opole" give "12-345 Opole".
        binding.zipCode.text = "${shop.postCode} ${shop.city}"

        val openingHours = shop.openingHoursSimple
        // Hidden when null or empty, and the text is only replaced when there is something to
        // show, so a hidden view keeps whatever text it had.
        val emptyOpeningHours = Conditions.nullOrEmpty(openingHours)
        binding.openingHours.visibility = if (emptyOpeningHours) GONE else VISIBLE

        if (Conditions.notNullOrEmpty(openingHours)) {
            binding.openingHours.text = openingHours
        }
        binding.delicardIcon.setImageResource(shop.networkTypeRes)
        // A networkTypeRes of -1 hides the icon; any other value shows it.
        binding.delicardIcon.visibility = if (shop.networkTypeRes != -1) VISIBLE else GONE
        // The link only appears when the shop has services text, matching the check in onClick.
        binding.additionalServices.visibility = if (Conditions.notNullOrEmpty(shop.additionalServices)) VISIBLE else GONE

    }

    private fun bindClickListeners() {
        binding.additionalServices.setOnClickListener(this)
        binding.selectShopButton.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when {
            view == binding.additionalServices -> {
                // Checked again because a click can still arrive with no shop or empty services
                // text.
                if (shop != null && Conditions.notNullOrEmpty(shop?.additionalServices)) {
                    InfoDialogFragment.showInfo(shop?.additionalServices, IM.resources().getString(R.string.additional_services))
                    Analytics.getInstance().logSelectContent(AnalyticsEvent.SELECT_ADDITIONAL_SHOP_INFO)
                }
            }
            // Matched only with a non-null shop, so a click without one falls through the when and
            // does nothing.
            view == binding.selectShopButton && shop != null -> {
                AppUtils.getPrefs(IM.context(), "com.fendedex.delikatesycentrum").edit().putBoolean("isShopSelected", true).apply()
                // Read before User.SELECTED_SHOP is overwritten below; true sends navigation
                // through the navigator's own navigateForward, false through the mapping in
                // ForwardNavigation.
                val isUserFlow = !UserUtils.isShopSelected()
                User.SELECTED_SHOP.set(shop?.id)
                // Clears the product-availability sync record and then tells DataVersionListener
                // subscribers on the bus that ProductAvailability changed.
                SyncInfo.get(SyncInfo.SyncItem.PRODUCT_AVAILABILITY).clear()
                Event.Bus.post(DataVersionListener::class.java).onDataVersionChanged(SyncDataKind.ProductAvailability, null)

                Analytics.getInstance().logSelectContent(AnalyticsEvent.SEARCH_SHOPS)

                AppsFlyerTracker.logEvent2(app.analytics3.AnalyticsEvent.SHOP_SELECTION)
                melvarelAnalytics.logEvents(TrackingEvent.StoreSelected.INSTANCE,
                    EventParam.StoreIdParam.INSTANCE to shop?.id.toString())

                lifecycleScope.launch {
                    // Give the selection a moment before confirming and navigating on
                    delay(500)
                    // The coroutine runs in lifecycleScope, but after the delay the activity may
                    // be gone or finishing, so the toast is skipped then.
                    val activity = this@ShopInfoFragment.activity
                    if (activity != null && !activity.isFinishing) {
                        Toast.makeText(context, R.string.shop_selected, Toast.LENGTH_SHORT).show()
                    }

                    // Nothing happens when no arguments were given, since forwardNavigation then
                    // stays null.
                    forwardNavigation?.let {
                        if(isUserFlow) NavigatorAccess.get().navigateForward(it)
                        else ForwardNavigation.navigateForward(it)
                    }
                }


            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_shop_info_window, container, false)

        arguments?.let {
            // Both values are read under the keys newInstance wrote; a missing navigation value
            // falls back to POP.
            shop = Parcels.unwrap(requireArguments().getParcelable(ARG_SHOP))
            forwardNavigation = Parcels.unwrap<ForwardNavigation>(requireArguments().getParcelable(ARG_FORWARD_NAV_SHOP))
                ?: ForwardNavigation.POP
        }

        // binding must be set before bindClickListeners and bindShop, which both use it.
        binding = ShopMapInfoWindowBinding.bind(root)

        bindClickListeners()
        bindShop(shop)
        return root

    }

    companion object {
        private const val ARG_SHOP = "ARG_SHOP"
        private const val ARG_FORWARD_NAV_SHOP = "ARG_FORWARD_NAV_SHOP"

        /**
         * Use this rather than the constructor so onCreateView finds both arguments.
         */
        fun newInstance(shop: Shop, navigation: ForwardNavigation): ShopInfoFragment {

            val shopInfoFragment : ShopInfoFragment = ShopInfoFragment()

            val args = Bundle()
            args.putParcelable(ARG_SHOP, Parcels.wrap(shop))
            args.putParcelable(ARG_FORWARD_NAV_SHOP, Parcels.wrap(navigation))
            shopInfoFragment.arguments = args

            return shopInfoFragment
        }
    }
}
