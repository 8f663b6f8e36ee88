/*
 * Shows one special coupon's details and lets the user act on it. onViewCreated binds the layout,
 * subscribes to the view model's state and loading LiveData, and asks the view model to fetch the
 * coupon selected by the "segmentId" and "couponId" arguments. Each Success state stores the
 * coupon, may show the rate dialog, and fills every view in bindCoupon. Error and empty states
 * close the screen. A tap on the action button either starts activation through the view model or
 * opens the login sheet.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.details

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingScreen
import app.binding2.SpecialCouponDetailsFragmentBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState as SpecialCouponData
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponStatus
import com.inverce.mod.core.IM
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import app.prefs.AppUtils
import app.prefs.ResourceUtils.getColor
import app.prefs.ResourceUtils.getString as getStringRes
import androidx.core.view.isVisible
import app.core.AppNavDirections
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import app.login.LoginBottomSheet
import events.BottomBarListener
import app.coupons.SpecialCouponDetailsFragmentBase
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import deeplink.NavigatorAccess
import app.coupons2.SpecialCouponRepository
import app.review.RateAppDialog
import analytics.events.AnalyticsEvent
import app.util.RichTextBuilder
import app.util.DateCalendar.formatDotted as asDateDot
import app.util.enableLinks
import app.util.setHtmlText
import app.views.ToastType
import app.views.TopToast

/**
 * Relies on the "segmentId" and "couponId" fragment arguments. A missing couponId becomes -1 and a
 * missing segment id becomes "" or null, depending on the lookup.
 */
class SpecialCouponDetailsFragment : SpecialCouponDetailsFragmentBase() {

            /**
             * Both lateinit fields are first set by a Success state in handleState. Reading them
             * earlier throws, which is why the button's click listener is only attached inside
             * bindCoupon.
             */
            private lateinit var specialCoupon: SpecialCoupon
            private lateinit var specialCouponData: SpecialCouponData

            @Inject
            lateinit var imageLoader: ImageLoader

            @Inject
            lateinit var melvarelAnalytics: EventLogger

            /**
             * Non-null only between onViewCreated and onDestroyView, so every view access goes
             * through binding?.
             */
            private var binding: SpecialCouponDetailsFragmentBinding? = null
            private val viewModel: SpecialCouponDetailsViewModel by viewModels()

            override fun onCreateView(
                    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
            ): View? = inflater.inflate(R.layout.fragment_special_coupon_details, container, false)

    /**
     * Clearing the binding drops the view references once the view is gone. Any later state
     * callback then touches no views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * On every resume, the Coupons element is marked selected through the event bus, so the bottom
     * bar highlights it even when returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.CouponsButton)
    }

            /**
             * The binding is set before the observers and the fetch start, so setLoading and
             * handleState can reach the views.
             */
            override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                binding = SpecialCouponDetailsFragmentBinding.bind(view)
                observeViewModel()
                loadCoupon()
                lifecycleScope.launch {
                    // The coupon is looked up separately for the screen event. If nothing is
                    // found, the event is logged with an empty coupon id rather than skipped.
                    val couponId = SpecialCouponRepository.findCoupon(getStringArgument("segmentId", ""), getIntArgument("couponId", -1))?.id?.toString() ?: ""
                    melvarelAnalytics.logScreens(
                            TrackingScreen.CouponDetailsScreen.INSTANCE,
                            EventParam.CouponIdParam.INSTANCE to couponId
                    )
                }
            }

            /**
             * Both observers are tied to viewLifecycleOwner, so they stop delivering when the view
             * is destroyed and re-register with the next view.
             */
            private fun observeViewModel() = with(viewModel) {
                couponStateLiveData.observe(viewLifecycleOwner) { handleState(it) }
                loadingLiveData.observe(viewLifecycleOwner) { setLoading(it) }
            }

            /**
             * Success renders the coupon. EmptyState and ErrorState leave the screen.
             * NotFoundState only shows a 2.5 second error toast and keeps the screen open.
             */
            private fun handleState(state: SpecialCouponState) = when (state) {
                is SpecialCouponState.Success -> {
                    specialCouponData = state.data
                    // A Success state must carry a non-null coupon; otherwise this line throws.
                    specialCoupon = specialCouponData.coupon!!
                    // The rate dialog needs both the state's flag and RateAppDialog's own check.
                    // The attempt is recorded before showing, so later checks count it.
                    if (state.shouldRateApp && RateAppDialog.shouldShowRateDialog()) {
                        Analytics.getInstance().logEvent(AnalyticsEvent.SHOW_APP_RATE_DIALOG)
                        RateAppDialog.recordRateAttempt()
                        RateAppDialog.newInstance().showIfResumed()
                    }
                    Analytics.getInstance().logCouponEvent(AnalyticsEvent.SPECIAL_COUPON_PREVIEW, specialCoupon)
                    bindCoupon(state)
                }

                SpecialCouponState.EmptyState,
                SpecialCouponState.ErrorState,
                -> showErrorAndExit()

                SpecialCouponState.NotFoundState -> TopToast.showResource(resources, R.string.special_coupon_activation_fail, ToastType.ERROR.id, 2_500L)
            }

            /**
             * The toast is shown first, then the navigator pops this screen.
             */
            private fun showErrorAndExit() {
                Toast.makeText(context, R.string.error_occcured_try_again, Toast.LENGTH_SHORT).show()
                NavigatorAccess.get().pop()
            }

            /**
             * The progress indicator and the scrollable content are mutually exclusive: loading
             * true shows only the progress, false shows only the content.
             */
            private fun setLoading(loading: Boolean) {
                binding?.progress?.visibility = if (loading) View.VISIBLE else View.GONE
                binding?.contentScroll?.visibility = if (loading) View.GONE else View.VISIBLE
            }

            /**
             * By default this uses the view lifecycle scope, so the fetch is cancelled with the
             * view. A null segmentId is passed through unchanged.
             */
            private fun loadCoupon(coroutineScope: CoroutineScope = viewLifecycleOwner.lifecycleScope) {
                val segmentId = arguments?.getString("segmentId")
                val couponId = getIntArgument("couponId", -1)
                coroutineScope.launch {
                    viewModel.fetchSegment(segmentId, couponId)
                }
            }

            /**
             * Assumes specialCoupon and specialCouponData were just set from the same state.
             */
            private fun bindCoupon(specialCouponState: SpecialCouponState.Success) {
                binding?.badge?.bindCoupon(specialCoupon, specialCouponData.status)

                // the price unit is shown at half size after the amount
                val unit = " " + specialCoupon.priceUnit
                val promotionPrice = AppUtils.formatAmount(specialCoupon.price?.toFloat() ?: 0f) + unit
                val nameSpannable = SpannableString(promotionPrice)
                val relativeSizeSpan = RelativeSizeSpan(0.5f)
                // unitStart locates the unit inside the formatted text, ignoring case. For
                // example, "4.99" plus " kg" gives "4.99 kg", unitStart 4, and the span covers "
                // kg". A blank unit gives -1, so no span is set.
                val unitStart = if (unit.isBlank()) -1 else promotionPrice.indexOf(unit, 0, true)
                // Requiring unitStart > 0 skips the span when the unit is missing, and also when
                // it sits at index 0.
                if (unitStart > 0) nameSpannable.setSpan(relativeSizeSpan, unitStart, unitStart + unit.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                binding?.promoPrice?.text = nameSpannable

                // A null price counts as 0, so the price group is shown only for a positive price.
                binding?.priceGroup?.run { visibility = if ((specialCoupon.price ?: 0.0) > 0.0) View.VISIBLE else View.GONE }

                binding?.image?.let {
                    imageLoader.load(
                            context,
                            it,
                            ImageRequest(
                                    ImageLoadValue(url = specialCoupon.bigImg)
                            )
                    )
                }

                binding?.alcoholClause?.root?.visibility = if (AppUtils.isBeerCoupon(specialCouponData.coupon)) View.VISIBLE else View.GONE

                // For used coupons, a zero-saturation matrix renders the image in grayscale.
                if (specialCouponData.status == SpecialCouponStatus.USED) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    binding?.image?.colorFilter = filter
                }
                binding?.run {

                    title.text = specialCoupon.productName ?: ""
                    title.isVisible = true

                    description.setHtmlText(specialCoupon.additionalDescription ?: "")
                    description.isVisible = true
                    description.enableLinks()

                    // description2 joins the coupon's own text with, for limited-store coupons, a
                    // sentence naming the shop address from the state, separated by a space.
                    description2.setHtmlText(StringBuilder().apply {
                        append(specialCoupon.additionalDescription2 ?: "")
                        if (specialCoupon.showLimitedStoresUi()) {
                            append(" ")
                            append(getStringRes(R.string.limited_stores_additional_description_2, specialCouponState.shopAddress))
                        }
                    }.toString())
                    description2.isVisible = true
                    description2.enableLinks()

                    description3.setHtmlText(specialCoupon.additionalDescription3 ?: "")
                    description3.isVisible = true
                    description3.enableLinks()

                    quantityInfo.setHtmlText(specialCoupon.counter ?: "")
                    quantityInfo.isVisible = true

                    weight.text = specialCoupon.measure ?: ""
                    weight.isVisible = true
                    // The branch order matters. Limited-store coupons get their own clause whether
                    // or not a card number exists, so the generic logged-in and not-logged-in
                    // clauses apply only to other coupons. A blank card number means the user is
                    // treated as not logged in.
                    with(personalDelicardInfo) {
                        val isDelicardNumberBlank = specialCouponState.cardNumber.isBlank()
                        when {
                            specialCoupon.showLimitedStoresUi() && !isDelicardNumberBlank -> text = RichTextBuilder.create(null)
                                    .appendText(getStringRes(R.string.special_coupon_limited_stores_logged_in_clause_1, specialCouponState.cardNumber))
                                    .appendSpace()
                                    .appendBold(getStringRes(R.string.special_coupon_limited_stores_logged_in_clause_2, specialCouponState.shopAddress))
                                    .appendSpace()
                                    .appendText(getStringRes(R.string.special_coupon_limited_stores_logged_in_clause_3))
                                    .text
                            specialCoupon.showLimitedStoresUi() && isDelicardNumberBlank -> {
                                text = RichTextBuilder.create(null)
                                        .appendText(getStringRes(R.string.special_coupon_limited_stores_not_logged_in_clause_1))
                                        .appendSpace()
                                        .appendBold(getStringRes(R.string.special_coupon_limited_stores_not_logged_in_clause_2, specialCouponState.shopAddress))
                                        .appendSpace()
                                        .appendText(getStringRes(R.string.special_coupon_limited_stores_not_logged_in_clause_3))
                                        .appendSpace()
                                        .appendResLinkDefault(R.string.special_coupon_limited_stores_not_logged_in_clause_4, object : ClickableSpan() {
                                            // The link opens the shops map and pops back here
                                            // afterwards.
                                            override fun onClick(widget: View) {
                                                NavigatorAccess.get().navigateTo(AppNavDirections.toShopsMapFragment(true, ForwardNavigation.POP))
                                            }
                                        })
                                        .appendSpace()
                                        .appendText(getStringRes(R.string.special_coupon_limited_stores_not_logged_in_clause_5))
                                        .text
                                // Enabling links is needed for the ClickableSpan above to receive
                                // taps.
                                enableLinks()
                            }
                            isDelicardNumberBlank -> {
                                setHtmlText(specialCoupon.clauseForNotLoggedUser ?: "")
                                enableLinks()
                            }
                            else -> {
                                // Every "{card-number}" placeholder in the logged-in clause is
                                // replaced with the user's card number. A null clause shows empty
                                // text.
                                setHtmlText(specialCoupon.clauseForLoggedUser?.replace("{card-number}", specialCouponState.cardNumber) ?: "")
                                enableLinks()
                            }
                        }
                        isVisible = true
                    }
                    // personalDelicardInfo was just made visible, so this shows the separator. It
                    // would only hide if that visibility changed.
                    miniSeparator.visibility = if (personalDelicardInfo.visibility == View.VISIBLE) View.VISIBLE else View.GONE

                    // The date text is always formatted, using 0 for a missing date, but the next
                    // line hides it unless validityDate is positive.
                    expiration.text = getStringRes(R.string.valid_to, asDateDot(specialCouponData.coupon?.validityDate ?: 0))
                    expiration.visibility = if ((specialCoupon.validityDate ?: 0) > 0) View.VISIBLE else View.GONE

                    // Text, text color and button tint all come from the coupon status.
                    specialCouponData.status.let { couponStatus ->
                        activateButton.text = couponStatus.text(specialCoupon)
                        activateButton.setTextColor(getColor(couponStatus.textColor))
                        // SRC_IN keeps the background's shape and replaces its colors with the
                        // status color.
                        activateButton.background.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(IM.context(), specialCouponData.status.color), PorterDuff.Mode.SRC_IN))
                        activateButton.setOnClickListener { onUseClick() }
                    }

                    val couponData = specialCouponData.coupon
                    // The daily badge text and date appear only for Daily coupons.
                    Ui.visible(dailyBadgeText, couponData?.type == SpecialCouponType.Daily)
                    Ui.visible(dailyBadgeDate, couponData?.type == SpecialCouponType.Daily)

                    // Null and empty lines are dropped before joining. Lines "A" and "" give just
                    // "A"; two non-empty lines appear on separate rows.
                    val lines = listOfNotNull(couponData?.dailyBadgeLine1, couponData?.dailyBadgeLine2)
                            .filter { it.isNotEmpty() }
                    dailyBadgeText.text = lines.joinToString(separator = "\n") { it }
                    dailyBadgeDate.text = asDateDot(couponData?.validityDate ?: 0)

                    limitedStoresBadge.visibility = if (couponData?.showLimitedStoresUi() == true) View.VISIBLE else View.GONE
                }
            }

            /**
             * TO_ACTIVATE takes priority. Otherwise the login sheet opens only when the state
             * marks the user as unavailable, and any other case does nothing.
             */
            private fun onUseClick() {
                if (specialCouponData.status == SpecialCouponStatus.TO_ACTIVATE) {
                    activateCoupon()
                } else if (specialCouponData.isUserUnavailable) {
                    LoginBottomSheet.show()
                }
            }

            /**
             * The default MainScope is not tied to the view lifecycle, so the launched call keeps
             * running after the view is destroyed.
             */
            private fun activateCoupon(coroutineScope: CoroutineScope = MainScope()) {
                coroutineScope.launch {
                    viewModel.loadCoupon(specialCoupon)
                }
            }

            companion object
        }
