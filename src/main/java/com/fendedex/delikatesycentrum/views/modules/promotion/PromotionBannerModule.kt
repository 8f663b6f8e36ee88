/*
 * A fragment that shows a single promotional banner. It inflates the banner layout, binds it in
 * onViewCreated, observes the view model's banners and then asks the view model to load. Each
 * emitted banner fills in the header text, loads its image and sends taps on the icon or image to
 * deeplink handling, while a null banner hides the whole module. The binding exists only between
 * onViewCreated and onDestroyView.
 */
package com.fendedex.delikatesycentrum.views.modules.promotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding2.PromotionBannerBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.prefs.DeeplinkNavigator
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import deeplink.DeeplinkNavigation
import promo.PromoBannerViewModel
import promo.PromotionBannerFragmentBase

class PromotionBannerModule : PromotionBannerFragmentBase() {

    /**
     * Nullable so it can be cleared in onDestroyView, and bindBanner does nothing while it is
     * null.
     */
    private var binding: PromotionBannerBinding? = null
    /**
     * Both lateinit fields must be assigned before the first non-null banner is bound or clicked,
     * otherwise accessing them throws.
     */
    lateinit var imageLoader: ImageLoader
    lateinit var deeplinkNavigation: DeeplinkNavigation

    private val viewModel by lazy {
        ViewModelProvider(this).get(PromoBannerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.module_promotion_banner, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PromotionBannerBinding.bind(view)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
        // matches the point where the binding is cleared.
        viewModel.banners.observe(viewLifecycleOwner) { banner: Banner? -> bindBanner(banner) }
        viewModel.loadBanner()
    }

    private fun bindBanner(banner: Banner?) {
        binding?.apply {
            // A null banner hides the root instead of leaving the previous banner's content
            // visible.
            root.isVisible = banner != null
            banner?.let { b ->
                modulePromotionBannerHeader.text = b.title
                modulePromotionBannerIcon.setOnClickListener { onBannerClick(b, it) }
                modulePromotionBannerImage.setOnClickListener { onBannerImageClick(b, it) }
                imageLoader.load(root.context, modulePromotionBannerImage, ImageRequest(ImageLoadValue(url = b.imgUrl)))
            }
        }
    }

    private fun onBannerClick(banner: Banner, view: View) {
        // If the fragment is no longer attached, activity is null and the click returns without
        // navigating.
        DeeplinkNavigator.handleBannerClick(
            activity ?: return,
            banner,
            deeplinkNavigation
        )
    }

    private fun onBannerImageClick(banner: Banner, view: View) {
        // Handled the same way as onBannerClick, so icon and image taps lead to the same
        // destination.
        DeeplinkNavigator.handleBannerClick(
            activity ?: return,
            banner,
            deeplinkNavigation
        )
    }
}
