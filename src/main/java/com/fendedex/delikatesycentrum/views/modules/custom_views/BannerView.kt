/*
 * Displays one banner image at a time from a list, cycles through the banners that pass
 * shouldShowBanner, and opens a banner's link when it is tapped. setBanners keeps only banners
 * with a valid image URL and sets visibility. restartRotation then starts a loop: scheduleRotation
 * advances to the next active banner on the UI thread and schedules itself again on a background
 * executor after a banner's duration. Each advance fades the image out and loads the next one;
 * BannerImageCallback fades the new image in, or skips ahead when a load is cleared. currentIndex,
 * clickCount and scheduledTask are shared across these paths, and starting or stopping rotation is
 * synchronized on the view.
 */
package com.fendedex.delikatesycentrum.views.modules.custom_views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import app.image3.DrawableTarget
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import banner.webview.BannerRequests
import com.annimon.stream.Stream
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.base.model.banners.DeeplinkType
import com.fendedex.delikatesycentrum.models.database.banners.Banner
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.inverce.mod.core.IM
import com.inverce.mod.core.Log
import com.inverce.mod.core.verification.Conditions
import deeplink.DeeplinkNavigation
import deeplink.NavigatorAccess
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Visibility changes are reported to an optional BannerListener, and rotation stops when the view
 * is detached from the window.
 */
class BannerView : HiltBannerView, View.OnClickListener {

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var deeplinkNavigation: DeeplinkNavigation

    /**
     * Null until setBanners runs, and every rotation method dereferences it with !!, so setBanners
     * must be called first. After setBanners it holds only banners with a valid image URL.
     */
    private var banners: List<Banner?>? = null
    private var imageView: AppCompatImageView? = null
    /**
     * Index of the banner now shown. The value -1 means none yet, so the first advance lands on
     * the first active banner.
     */
    private var currentIndex = 0
    /**
     * Counts consecutive skips caused by cleared image loads and is reset whenever an image is
     * delivered.
     */
    private var clickCount = 0

    init {
        init(this.context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var bannerListener: BannerListener? = null

    fun setBannerListener(bannerListener: BannerListener?) {
        this.bannerListener = bannerListener
    }

    /**
     * When the next active index equals the current one, for example a single active banner
     * already on screen, nothing visible happens. Otherwise the image fades out over 500 ms, and
     * the new one is loaded only after the fade ends.
     */
    private fun animateToNextBanner() {
        if (!hasActiveBanner()) {
            setVisibility(false)
            return
        }
        val previousIndex = currentIndex
        currentIndex = nextActiveBannerIndex
        // Captured before the animation starts, so the load uses the banner chosen now even if
        // currentIndex moves again.
        val banner = banners!![currentIndex]
        if (previousIndex != currentIndex && context != null) {
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.interpolator = DecelerateInterpolator()
            animation.duration = 500
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    imageLoader.load(
                        context, imageView!!, ImageRequest(
                            ImageLoadValue(url = banner!!.imgUrl),
                            listener = BannerImageCallback(this@BannerView)
                        )
                    )
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            imageView!!.startAnimation(animation)
        }
    }

    /**
     * Counts the banners that pass shouldShowBanner. Only the cleared-load handler uses it, to
     * skip ahead when more than one banner is active.
     */
    private val activeBannersNum: Int
        get() {
            var num = 0
            for (banner in banners!!) {
                if (banner!!.shouldShowBanner()) {
                    num++
                }
            }
            return num
        }

    /**
     * Walks forward from currentIndex, wrapping to 0, until it finds a banner that passes
     * shouldShowBanner. With [shown, hidden, shown] and currentIndex 0 it returns 2; from 2 it
     * wraps to 0; from -1 it returns 0. The early return stops the loop from spinning forever when
     * no banner qualifies.
     */
    private val nextActiveBannerIndex: Int
        get() {
            if (!hasActiveBanner()) {
                return -1
            }
            var index = currentIndex
            do {
                if (++index == banners!!.size) {
                    index = 0
                }
            } while (!banners!![index]!!.shouldShowBanner())
            return index
        }

    private fun hasActiveBanner(): Boolean {
        for (b in banners!!) {
            if (b!!.shouldShowBanner()) {
                return true
            }
        }
        return false
    }

    private var scheduledTask: ScheduledFuture<*>? = null

    /**
     * Does nothing when no banner is active. Otherwise any pending tick is cancelled first, so
     * only one loop runs.
     */
    @Synchronized
    fun restartRotation() {
        if (hasActiveBanner()) {
            cancelRotation()
            scheduleRotation()
        }
    }

    @Synchronized
    private fun scheduleRotation() {
        // With no active banner, the view is hidden and the loop ends, because no new task is
        // scheduled.
        if (!hasActiveBanner()) {
            IM.onUi().execute { hideView(this) }
            return
        }
        // Each pass advances once on the UI thread. The background task below then posts
        // onRotationTick, which calls this method again, so the cycle repeats.
        IM.onUi().execute { showBanner(this) }
        // The delay is the duration, in seconds, of the banner after currentIndex, plus 400 ms.
        scheduledTask = IM.onBg().schedule(
            Runnable { IM.onUi().execute { onRotationTick(this) } },
            TimeUnit.SECONDS.toMillis(banners!![nextActiveBannerIndex]!!.duration.toLong()) + 400,
            TimeUnit.MILLISECONDS
        )
    }

    @Synchronized
    fun cancelRotation() {
        // cancel(false) does not interrupt a tick that is already running.
        if (scheduledTask != null && !scheduledTask!!.isCancelled) {
            scheduledTask!!.cancel(false)
        }
    }

    // Height follows the measured width at a fixed ratio.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val WIDTH_OF_HEIGHT_COEFF = 0.40403154f
        // A width of 1000 px forces a height of 404 px, whatever height spec the parent gave.
        val h =
            (View.MeasureSpec.getSize(widthMeasureSpec) * WIDTH_OF_HEIGHT_COEFF).toInt()
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        )
    }

    fun setBanners(banners: List<Banner?>?) {
        this.banners = banners
        // A null list is treated as empty, which hides the view.
        if (banners == null) {
            this.banners = ArrayList()
        }
        // Filtering neither resets currentIndex nor starts rotation, so restartRotation must run
        // before any image appears.
        val filteredBanners: MutableList<Banner?> = Stream.of(this.banners!!).filter { b ->
            b!!.hasValidImgUrl()
        }.toList()
        this.banners = filteredBanners
        setVisibility(hasActiveBanner())
    }

    /**
     * The listener is notified on every call, even when the visibility does not change.
     */
    private fun setVisibility(visible: Boolean) {
        setVisibility(if (visible) VISIBLE else GONE)
        if (bannerListener != null) {
            bannerListener!!.onVisibilityChanged(visible)
        }
    }

    /**
     * Runs from the init block. It inflates view_banner into this view and keeps its image view,
     * which animateToNextBanner and the callback dereference with !!.
     */
    fun init(context: Context?) {
        imageView = View.inflate(context, R.layout.view_banner, this)
            .findViewById(R.id.view_banner_image)
        currentIndex = -1
        registerClickListener()
    }

    /**
     * After a reset, the next rotation starts again from the first active banner.
     */
    fun reset() {
        currentIndex = -1
        cancelRotation()
    }

    private fun registerClickListener() {
        setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // getOrNull covers currentIndex -1, and also an index left beyond the end of a shorter
        // list after setBanners.
        val banner = banners?.getOrNull(currentIndex)
        if (banner == null || banner.type == null) {
            return
        }
        val deeplink = resolveDeeplink(banner)
        if (Conditions.nullOrEmpty(deeplink)) {
            return
        }
        // Banner types other than BROWSER, APP and WEBVIEW are ignored.
        when (banner.type) {
            DeeplinkType.BROWSER -> openExternalUrl(deeplink)
            DeeplinkType.APP -> {
                val intent = Intent()
                intent.data = Uri.parse(deeplink)
                deeplinkNavigation.handleIntent(view.resources, intent)
            }
            DeeplinkType.WEBVIEW -> openInWebView(deeplink, banner.title)
            else -> {}
        }
    }

    private fun resolveDeeplink(banner: Banner): String? {
        var deeplink: String? = null
        // For a logged-in user, a non-empty logged-in link takes priority. Its {cardNumber}
        // placeholder is replaced by the card number when it is valid, otherwise by the login; for
        // example, offers/{cardNumber} becomes offers/123.
        if (User.isLoggedIn() && Conditions.notNullOrEmpty(banner.loggedInDeeplink)) {
            deeplink = banner.loggedInDeeplink
            if (deeplink.contains("{cardNumber}")) {
                val cardNumber =
                    if (UserUtils.doesUserHaveValidCardNumber()) User.getCurrent()!!.delicardNumber
                    else User.getCurrent()!!.login
                deeplink = deeplink.replace("{cardNumber}", cardNumber)
            }
        }
        // Otherwise WEBVIEW banners use their html field and all other types use their plain
        // deeplink. Either may be null, which onClick treats as nothing to open.
        if (deeplink == null) {
            deeplink = if (banner.type === DeeplinkType.WEBVIEW) {
                banner.html
            } else {
                banner.deeplink
            }
        }
        return deeplink
    }

    private fun openExternalUrl(deeplink: String?) {
        // Failures, such as no activity being able to handle the URI, are logged rather than
        // thrown.
        try {
            val intent = Intent()
            intent.data = Uri.parse(deeplink)
            intent.action = Intent.ACTION_VIEW
            IM.activity().startActivity(intent)
        } catch (e: Exception) {
            Log.e("BannerView", e.message)
        }
    }

    private fun openInWebView(deeplink: String?, title: String?) {
        NavigatorAccess.get().navigateTo(BannerRequests.Companion.create(deeplink, title, false, true))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the pending tick so rotation does not continue for a view that is no longer
        // attached.
        cancelRotation()
    }

    /**
     * Receives the load result for each banner and holds a strong reference to the owning view.
     */
    internal class BannerImageCallback(private val owner: BannerView) :
        DrawableTarget {
        override fun onResourceReady(resource: Drawable) {
            // A delivered image resets the skip counter.
            owner.clickCount = 0
            owner.imageView!!.setImageDrawable(resource)
            val animation: Animation = AlphaAnimation(0.0f, 1.0f)
            animation.interpolator = DecelerateInterpolator()
            animation.duration = 500
            owner.imageView!!.startAnimation(animation)
        }

        override fun onCleared() {
            // A cleared load skips to the next banner only when more than one banner is active;
            // with one or none, nothing happens here.
            if (owner.activeBannersNum > 1) {
                IM.onUi().execute { onImageShown(owner) }
            }
        }

        companion object {
            // Skips to the next banner; gives up after three attempts in a row without a loaded image.
            private fun onImageShown(base: BannerView) {
                base.animateToNextBanner()
                base.clickCount++
                if ((base.clickCount >= 3 || base.banners!!.size == 1)) {
                    base.cancelRotation()
                    IM.onUi().execute { hideBannerView(base) }
                }
            }

            private fun hideBannerView(base: BannerView) {
                base.setVisibility(false)
            }
        }
    }

    /**
     * Receives the boolean visibility each time setVisibility(Boolean) runs.
     */
    interface BannerListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    companion object {
        /**
         * These helpers run on the UI thread, posted by scheduleRotation directly or through the
         * scheduled tick.
         */
        private fun hideView(base: BannerView) {
            base.setVisibility(false)
        }

        private fun showBanner(base: BannerView) {
            base.animateToNextBanner()
        }

        private fun onRotationTick(base: BannerView) {
            base.scheduleRotation()
        }
    }
}
