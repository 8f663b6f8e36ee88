/*
 * Runs the discounts screen. onCreateView inflates and binds the layout, fills the banner rotator
 * with discount banners or hides its container, and records the visit as a push tag. onViewCreated
 * then logs the screen to two analytics systems, gives the injected logger to the coupons module,
 * starts it listening and registers this fragment as the banner listener. onDestroyView removes
 * that listener and stops the coupons module, and banner visibility callbacks switch the container
 * between shown and gone.
 */
package com.fendedex.delikatesycentrum.views.pages.discounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import app.injection.HiltDiscountsFragment
import app.binding2.DiscountsFragmentBinding
import app.messaging.PushTagsProvider
import analytics.events.ScreenName
import banner.BannerType
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection
import com.fendedex.delikatesycentrum.views.modules.custom_views.BannerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscountsFragment : HiltDiscountsFragment(), BannerView.BannerListener {
    private lateinit var binding: DiscountsFragmentBinding

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    private fun loadBanners() {
        val banners = Banner.getBannersToShow(BannerType.DISCOUNT)
        // With an empty list the container is hidden and the rotator gets no banners, so no
        // rotation starts.
        if (banners.size > 0) {
            onVisibilityChanged(true)
            binding.banner.setBanners(banners)
            binding.banner.restartRotation()
        } else {
            onVisibilityChanged(false)
            binding.bannerContainer.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_discounts, container, false)
        binding = DiscountsFragmentBinding.bind(view)
        // Runs before setBannerListener in onViewCreated, so banner callbacks raised while loading
        // do not reach this fragment.
        loadBanners()
        PushTagsProvider.getInstance()
            .recordVisitedSection(VisitedSection.VisitedSectionValue.DISCOUNTS)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the listener so the banner view stops calling back into this fragment after its
        // view is destroyed.
        binding.banner.setBannerListener(null)
        binding.couponsModule.stopListening()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().logScreenView(ScreenName.PROMOTION)
        Analytics.getInstance().logViewItem(ScreenName.PROMOTION)
        // The logger is assigned before startListening so the module already has it when listening
        // begins.
        binding.couponsModule.melvarelAnalytics = melvarelAnalytics
        binding.couponsModule.startListening()
        binding.couponsModule.onUserDataChanged(null)
        melvarelAnalytics.logScreens(TrackingScreen.SpecialOfferListScreen.INSTANCE)
        binding.banner.setBannerListener(this)
    }

    /**
     * Banner view callback; it only switches the container between VISIBLE and GONE.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        binding.bannerContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
