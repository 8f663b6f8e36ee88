/*
 * Shows the details of one coupon offer passed in the fragment arguments under "coupon".
 * onCreateView creates the binding that every other method writes to. onViewCreated first cancels
 * any earlier timer job. Then bindModel fills the text, image, price, omnibus and active-state
 * views and starts a countdown job, and click listeners are attached afterwards. When the argument
 * is absent, the screen records an exception to Crashlytics and pops itself instead of binding.
 */
package com.fendedex.delikatesycentrum.views.app_catcher

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.model.ValueProvider
import navigation.AppCatcherNavigation
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.MeatSpecialCouponBadge
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.binding2.CatcherDetailsBinding
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image.CircleCropTransformation
import kotlinx.coroutines.Job
import deeplink.NavigatorAccess
import app.util.enableLinks
import kotlinx.coroutines.flow.Flow
import app.time.resolveString
import app.util.setHtmlText
import app.time.startTimer
import app.ids.TimeModule
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class PrisaLioOfferDetails : HiltPrisaLioFragment() {

    /**
     * These collaborators must be assigned before onViewCreated runs; reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: AppCatcherNavigation
    lateinit var manager: IPrisaLioManager
    lateinit var repository: IPrisaLioRepository
    lateinit var deliImageLoader: ImageLoader
    lateinit var user: ValueProvider
    lateinit var timeModule: TimeModule
    private lateinit var binding: CatcherDetailsBinding
    private lateinit var timerFlow: Flow<Long>
    /**
     * Holds the running timer coroutine so that a later onViewCreated can cancel it before
     * starting a new one.
     */
    private var job: Job? = null

    private fun bindModel(item: PrisaLioModel) {
        // A fresh ticker flow is created on each bind, with a 500 ms delay argument.
        timerFlow = timeModule.createTicker(delay = 500L)
        // Runs in the view's lifecycleScope and writes each tick to binding.timer.
        job = startTimer(
            view = timerFlow,
            scope = viewLifecycleOwner.lifecycleScope,
            timer = timeModule.timeSourceFor(item),
            onTimeChanged = { time -> binding.timer.updateTimer(time) }
        )

        deliImageLoader.load(
            context, binding.productImage, ImageRequest(
                image = ImageLoadValue(
                    url = item.image,
                ),
                transformations = listOf(CircleCropTransformation())
            )
        )

        with(binding) {
            header.text = item.productName
            subHeaderMeasure.text = item.measure
            subHeaderCounter.text = item.counter
            // Null descriptions are bound as empty strings, so both views are always set.
            description1.setHtmlText(item.additionalDescription ?: "")
            description1.enableLinks()
            description2.setHtmlText(item.additionalDescription2 ?: "")
            description2.enableLinks()
            // The start date is formatted as day and month only, and the end date also includes
            // the year, both in the default locale.
            regulationCard.regulationsHeader =
                resources.getString(
                    R.string.meat_regulations_action_time,
                    SimpleDateFormat("d.MM", Locale.getDefault()).format(manager.provideStartDate()),
                    SimpleDateFormat("d.MM.yyyy", Locale.getDefault()).format(manager.provideEndDate())
                )
            regulationCard.regulationsActionText = resources.getString(R.string.regulations)
            // The last flag is true only when the badge type equals TYPE_ONLY_EXTENDED.
            priceBadge.bindPrice(
                "${item.line1}",
                "${item.line2}",
                "${item.line3}",
                item.type == MeatSpecialCouponBadge.TYPE_ONLY_EXTENDED
            )
            // The card-number placeholder is replaced with the user's title, or with an empty
            // string when the title is null. A null clause leaves the text null.
            closure.text = item.clauseForLoggedUser?.replace(
                "{card-number}",
                user.title.orEmpty()
            )

            notActiveInfo.setTwoPartText(
                R.string.catcher_offer_badge_redeemed_part_1,
                R.string.catcher_offer_badge_redeemed_part_2
            )
        }
        // These helpers run after the shared fields are bound. Each one sets visibility in both
        // branches so the views match the model.
        bindAdditionalDescription3(item)
        bindPrice(item)
        bindOmnibusPrice(item)
        updateCouponState(item)
    }

    private fun updateCouponState(item: PrisaLioModel) {
        // An inactive coupon gets saturation 0, which renders the product image in grayscale, and
        // the redeemed info is shown. An active coupon restores saturation 1 and hides the info.
        if (item.isCouponActive().not()) {
            binding.productImage.colorFilter =
                ColorMatrixColorFilter(ColorMatrix().also { it.setSaturation(0F) })
            binding.notActiveInfo.isVisible = true
        } else {
            binding.notActiveInfo.isVisible = false
            binding.productImage.colorFilter =
                ColorMatrixColorFilter(ColorMatrix().also { it.setSaturation(1F) })
        }
    }

    private fun bindAdditionalDescription3(item: PrisaLioModel) {
        // A null or empty third description hides its view instead of showing blank HTML.
        if (item.additionalDescription3.isNullOrEmpty()) {
            binding.description3.isVisible = false
        } else {
            binding.description3.isVisible = true
            binding.description3.setHtmlText(item.additionalDescription3)
            binding.description3.enableLinks()
        }
    }

    private fun bindOmnibusPrice(item: PrisaLioModel) {
        // The omnibus view and its closure are shown or hidden together. For example, 4.99 is
        // shown as "4,99", and a unit of "kg" becomes "kg*", with the asterisk pointing to the
        // closure text.
        if (item.omnibusPrice != null) {
            binding.omnibusView.isVisible = true
            binding.omnibusView.priceValue = "${item.omnibusPrice}".replace(".", ",")
            binding.omnibusView.priceUnit = "${item.omnibusPriceUnit.orEmpty()}*"
            binding.omnibusView.priceLabel =
                resolveString(
                    R.string.omnibus_price_default_message,
                    binding.root.context
                )
            binding.omnibusClosure.isVisible = true
        } else {
            binding.omnibusView.isVisible = false
            binding.omnibusClosure.isVisible = false
        }
    }

    private fun setupClickListeners() {
        // The regulations card opens the regulations screen, and the close button navigates back.
        binding.regulationCard.onClick = {
            navigation.openRegulations()
        }
        binding.close.setOnClickListener {
            navigation.goBack()
        }
    }

    private fun bindPrice(it: PrisaLioModel) {
        // The price is shown only when it is non-null and compares greater than zero as a
        // BigDecimal, so 0.0 or a negative value hides it. A value of 3.5 is rendered as "3,5".
        if (it.price != null && BigDecimal.valueOf(it.price!!).compareTo(BigDecimal.ZERO) > 0) {
            binding.priceView.isVisible = true
            binding.priceView.text = "${it.price}".replace(".", ",")
            binding.priceUnitView.text = it.priceUnit.orEmpty()
        } else {
            binding.priceView.isVisible = false
            binding.priceUnitView.isVisible = false
        }
    }

    // region Lifecycle ===========================================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_prisalio_offer_details, container, false).also { contentView ->
            binding = CatcherDetailsBinding.bind(contentView)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling first stops a timer left from an earlier view before bindModel starts a new
        // one.
        cancelJob()
        arguments?.get("coupon")?.let {
            // An argument of any other type throws ClassCastException here.
            it as PrisaLioModel
            bindModel(it)
            setupClickListeners()
        } ?: kotlin.run {
            // Without an argument there is nothing to show, so the failure is recorded and the
            // screen is popped.
            FirebaseCrashlytics.getInstance().recordException(PrisaLioException())
            NavigatorAccess.get().pop()
        }
    }

    private fun cancelJob() {
        // Does nothing when no job has been started yet.
        job?.cancel()
    }
    // endregion

}
