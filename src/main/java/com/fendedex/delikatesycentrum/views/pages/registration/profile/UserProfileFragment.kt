/*
 * Builds the profile screen: binds the inflated layout, fills one adapter with every
 * UserProfileItem and, if ShopRepository has a current shop, a ShopItem, and sends taps to
 * NavigatorAccess destinations. The binding and the adapter's callbacks are set in onViewCreated
 * and cleared in onDestroyView, while the lazily built adapter lasts as long as the fragment. Each
 * time the view is created, the screen is also logged to two analytics loggers.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.EventParam.StoreIdParam
import app.analytics2.TrackingScreen
import app.binding2.BulletinListBinding
import com.fendedex.delikatesycentrum.R
import deeplink.NavigatorAccess
import app.profile.ProfileItemsAdapter
import profile.ShopItem
import app.session.UserCallback
import app.shop.ShopRepository
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import analytics.events.ScreenName
import app.inject.delicard.DelicardRepositoryHolder

class UserProfileFragment : UserProfileFragmentBase() {
    /**
     * Nothing here assigns it, so it must be set before onViewCreated, where reading it first
     * would otherwise throw.
     */
    lateinit var perspectiveDataUtil: UserCallback

    lateinit var melvarelAnalytics: EventLogger
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var binding: BulletinListBinding? = null

    private val adapter: ProfileItemsAdapter by lazy {
        ProfileItemsAdapter()
    }

    private fun onAdapterItemClick(item: UserProfileItem) {
        when (item) {
            UserProfileItem.Delicard -> {
                NavigatorAccess.get().navigateTo(DelicardRepositoryHolder.provider.repository)
            }
            UserProfileItem.Account -> {
                NavigatorAccess.get().navigateTo(AppNavDirections.toUserDataFragment(false))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.onProfileClick = null
        // The adapter outlives the view, so detaching it and dropping the binding stops the
        // destroyed view hierarchy from being held.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_user_profile,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BulletinListBinding.bind(view)
        perspectiveDataUtil.onStart()
        binding?.apply {
            close.setOnClickListener { NavigatorAccess.get().pop() }
            recyclerView.adapter = adapter

            // Profile entries first, then the currently selected shop if there is one
            val items = mutableListOf<Any>().apply {
                // With the two enum entries and a current shop the list holds three items,
                // otherwise two, and the adapter receives both types in one list.
                addAll(UserProfileItem.values())
                ShopRepository.companion.repository.currentShop?.let {
                    add(ShopItem(it))
                }
            }
            adapter.setData(items)
            adapter.onProfileClick = ::onAdapterItemClick
            adapter.onShopClick = ::onShopItemClick
        }

        Analytics.getInstance().logScreen(ScreenName.USER_PROFILE)
        // With no current shop the store id is sent as an empty string.
        melvarelAnalytics.logScreens(
            TrackingScreen.ProfileDetailsScreen.INSTANCE,
            StoreIdParam.INSTANCE to (ShopRepository.companion.repository.currentShop?.id?.toString() ?: "")
        )
    }

    private fun onShopItemClick() {
        NavigatorAccess.get().navigateTo(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP))
    }

}
