/*
 * Shows a horizontal, snapping carousel of banners whose category comes from an XML attribute on
 * the view. All setup runs once in init. The attribute is read and mapped to a BannerType, and the
 * banners for that type are looked up. The view is hidden when there is no attribute set or
 * nothing to show. Banners go into a lazily built BannerAdapter that shares the injected
 * ImageLoader, and tapping one hands it to DeeplinkNavigator with the injected Activity before
 * logging a banner-details screen event with the banner's id.
 */
package com.fendedex.delikatesycentrum.views.modules.banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingScreen
import banner.BannerType
import app.banners.BannerAdapter
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.R.styleable as DotsListViewStyleable
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BannerCardListBinding
import deeplink.DeeplinkNavigation
import app.image3.ImageLoader
import javax.inject.Inject
import app.prefs.DeeplinkNavigator

@AndroidEntryPoint
class BannerCardModule @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : HiltBannerLayout(context, attributeSet, defStyleAttrs) {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    @Inject
    lateinit var activity: Activity


    /**
     * Built on first access inside setupBanners during init, so imageLoader must already be
     * injected by then; otherwise reading the lateinit field throws.
     */
    private val bannerAdapter by lazy { BannerAdapter().apply { imageLoader = this@BannerCardModule.imageLoader } }
    private val binding: BannerCardListBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = BannerCardListBinding.inflate(inflater, this, true)
        val cardType: BannerType? = readCardType(context, attributeSet)
        if (cardType == null) {
            visibility = View.GONE
        } else {
            val banners = Banner.getBannersToShow(cardType)
            if (banners.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setupBanners(context, banners)
            }
        }
    }

    /**
     * Returns null only when there is no attribute set or reading fails. A missing attribute
     * yields -1, which maps to UNKONWN and still goes on to the banner lookup.
     */
    private fun readCardType(context: Context, attributeSet: AttributeSet?): BannerType? {
        attributeSet?.let { attrs ->
            val typedArray = context.obtainStyledAttributes(
                attrs,
                DotsListViewStyleable.BannerCardModule, 0, 0
            )

            try {
                val indexAttrType = typedArray.getInt(0, -1)
                return mapAttrToType(indexAttrType)
            } catch (e: Exception) {
                // an unreadable attribute leaves the card type unset
            } finally {
                // Recycled in finally so the TypedArray is released on both the return path and
                // the exception path.
                typedArray.recycle()
            }
        }

        return null
    }

    private fun mapAttrToType(indexAttrType: Int) =
        when (indexAttrType) {
            // Any value other than 1, 2 or 3, including the -1 default, becomes UNKONWN.
            1 -> BannerType.DESKTOP
            2 -> BannerType.DISCOUNT
            3 -> BannerType.CAMPAIGNS
            else -> BannerType.UNKONWN
        }

    private fun onBannerClick(banner: Banner) {
        DeeplinkNavigator
            .handleBannerClick(activity, banner, deeplinkNavigation)
        melvarelAnalytics.logScreens(
            TrackingScreen.BannerDetailsScreen.INSTANCE,
            EventParam.BannerIdParam.INSTANCE to banner.id.toString()
        )
    }

    private fun setupBanners(context: Context, bannersToShow: MutableList<Banner>) {
        bannerAdapter.setData(bannersToShow)

        bannerAdapter.onBannerClick = ::onBannerClick

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper: SnapHelper = LinearSnapHelper()

        with(binding.moduleBannerCardRecycler) {
            setLayoutManager(layoutManager)
            adapter = bannerAdapter
            snapHelper.attachToRecyclerView(this)
            // The snap helper centres the nearest card after a fling, and the first scroll goes to
            // whatever position the adapter reports as its start.
            scrollToPosition(bannerAdapter.getStartPosition())
        }
    }
}
