/*
 * Shows the details of one historical one-penny award passed in through the fragment arguments.
 * onCreateView inflates the layout, then onViewCreated binds it, reads the award and either pops
 * back or hands the award to bindAward, which fills the image, badge, texts and regulations
 * section. The binding field lives only between onViewCreated and onDestroyView, and bindAward
 * reaches views only through it. Login state and the card number are read from User at bind time,
 * so the collect text reflects the user as of that moment.
 */
package com.fendedex.delikatesycentrum.views.scratch.awardDetails

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import app.binding2.AwardsBinding
import app.core.AppConfig
import deeplink.NavigatorAccess
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import app.image3.ThumborOptions
import app.prefs.ResourceUtils
import app.ui.award.HiltFragmentBase
import app.ui.scratch.bindRegulations
import app.util.DateCalendar.formatDayMonth
import app.util.setHtmlText

import banner.webview.BannerRequests

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.scratchcard.HistoricalOnePennyAward

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import scratch2.ScratchConfig

@AndroidEntryPoint
class OnePennyAwardDetailsFragment : HiltFragmentBase() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Set in onViewCreated and cleared in onDestroyView; outside that span it is null, so the
     * binding?.apply in bindAward does nothing.
     */
    private var binding: AwardsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_one_penny_award_details,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = AwardsBinding.bind(view)

        // The cast throws if the argument holds a different Parcelable type; runCatching turns
        // that into null, so a wrong argument takes the same path as a missing one.
        val config = runCatching {
            arguments?.getParcelable<Parcelable>("awardArg") as HistoricalOnePennyAward?
        }.getOrNull()

        // Without an award or a logged-in user there is nothing to show, so the screen is popped
        // instead of bound.
        if (config == null || !User.isLoggedIn()) {
            NavigatorAccess.get().pop()
        } else {
            bindAward(config)
        }
    }

    private fun bindAward(award: HistoricalOnePennyAward) {
        binding?.apply {
            val context = rewardImage.context

            // The image is requested through the injected loader, with thumbor options built from
            // the size taken from the current resources and the configured thumbor host.
            imageLoader.load(
                context, rewardImage, ImageRequest(
                    image = ImageLoadValue(url = award.imageUrl),
                    thumborOptions = ThumborOptions(
                        true,
                        ResourceUtils.getSize(resources),
                        AppConfig.THUMBOR.host
                    )
                )
            )


            // Used for the badge text and also as the collect text colour when the user has no
            // valid card number.
            val awardOrangeColour =
                ContextCompat.getColor(root.context, R.color.monzaRed)
            val awardBlackColour =
                ContextCompat.getColor(root.context, R.color.black_text)

            with(rewardBadge.awardTypeText) {
                setText(R.string.fragment_scratch_rewards_one_penny)
                setTextColor(awardOrangeColour)
            }

            rewardName.text = award.name

            rewardDescription.setHtmlText(award.details.orEmpty())

            // With a valid card number the message carries that number and the action end date
            // formatted as day and month; otherwise a generic text with no parameters is used.
            val collectText = if (User.doesUserHaveValidDelicardNumber()) {
                getString(
                    R.string.fragment_scratch_awards_details_collect_logged,
                    User.getCurrent()?.delicardNumber.orEmpty(),
                    formatDayMonth(ScratchConfig.actionEndDate.get().toLong())
                )
            } else {
                getString(R.string.fragment_scratch_awards_details_collect)
            }

            awardsCollect.apply {
                text = collectText
                // Black marks the personalised message and the accent colour the generic one,
                // using the same check as the text choice above.
                setTextColor(
                    when (User.doesUserHaveValidDelicardNumber()) {
                        true -> awardBlackColour
                        else -> awardOrangeColour
                    }
                )
            }

            awardsCollect.text = collectText

            rewardAvailability.apply {
                text = ""
                // The placeholders get the count and the plural form of items chosen for that same
                // count, so an amount of 1 picks the quantity string for one.
                text = getString(
                    R.string.fragment_scratch_awards_award_availability,
                    award.amount,
                    this@OnePennyAwardDetailsFragment.resources.getQuantityString(R.plurals.items, award.amount)
                )
            }

            // The title text comes from ScratchConfig, and the action button opens the regulations
            // page.
            regulation.apply {
                bindRegulations()
                regulationsTitle.setText(ScratchConfig.regulationsText())
                regulationsAction.setOnClickListener(::onRulesClick)
            }
        }
    }

    companion object {

        /**
         * Builds a BannerRequests request from the current ScratchConfig.regulationsUrl value and
         * navigates to it; the clicked view itself is not read.
         */
        private fun onRulesClick(view: View) {
            NavigatorAccess.get().navigateTo(
                BannerRequests.Companion.create(ScratchConfig.regulationsUrl.get(), null, true, true)
            )
        }
    }
}
