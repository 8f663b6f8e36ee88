/*
 * Shows a campaign landing page for a user who is not yet taking part. The campaign is loaded by
 * the "walletName" argument, and when the view model's campaign LiveData emits, the page fills a
 * promo list, texts, colours and a banner image. A floating join bar shows or hides as the scroll
 * view moves, driven by a scroll listener added in onViewCreated and removed in onDestroyView
 * before the binding is cleared. Both join buttons run one coroutine that asks the view model for
 * a state and then goes to login, shows an agreement dialog, pops and dispatches the wallet
 * action, or raises an error flag shown as a toast.
 */
package com.fendedex.delikatesycentrum.views.pages.factoria.lp

import app.agreement.AgreementDialog
import android.os.Bundle
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.webview.BannerRequests
import app.factoria.FactoriaLPNotParticipatingUserFragmentBase
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.point_campaign.QuadaTo
import app.binding2.FragmentFactoriaLpBinding
import app.util.DateCalendar.formatDotted
import deeplink.NavigatorAccess
import home.HomeScreens
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import app.ui.adapter.PromoAdapter
import app.views.ToastType
import app.views.TopToast
import app.factoria2.dispatchWalletAction
import app.prefs.ResourceUtils
import app.factoria2.isTypeTwo

class FactoriaLPNotParticipatingUserFragment : FactoriaLPNotParticipatingUserFragmentBase() {

	@Inject
	lateinit var imageLoader: ImageLoader

	/**
	 * Each assignment writes visibility straight to the binding's container; before the view
	 * exists that write is skipped, so onViewCreated applies the current value by hand.
	 */
	private var buttonContainerIsVisible: Boolean by Delegates.observable(true) { _, _, newValue ->
		binding?.buttonContainer?.visibility = if (newValue) View.VISIBLE else View.GONE
	}

	private var binding: FragmentFactoriaLpBinding? = null
	private val viewModel: FactoriaLPNotParticipatingUserViewModel by viewModels()
	private lateinit var adapter: PromoAdapter

	private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
		checkButtonVisibility()
	}

	// The floating button container is shown while the in-content join button is scrolled out of view
	private fun checkButtonVisibility() {
		binding?.run {
			// Example: a scroll view 1000 px tall at scrollY 300 gives 1300; with
			// joinToActionButton.y at 1500 the bar stays visible, while at scrollY 600 the sum
			// 1600 passes it and the bar hides.
			val visibleHeight = scrollView.height + scrollView.scrollY
			buttonContainerIsVisible = visibleHeight < joinToActionButton.y
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = FragmentFactoriaLpBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The same listener instance that was added is removed here, and it must happen before
		// binding is nulled, since afterwards the scroll view can no longer be reached.
		binding?.scrollView?.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// setupObservers reads binding, so it relies on onCreateView having set it.
		setupObservers()

		binding?.buttonContainer?.visibility =
			if (buttonContainerIsVisible) View.VISIBLE else View.GONE

		binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(scrollListener)

		adapter = PromoAdapter().also { it.imageLoader = imageLoader }

		binding?.recyclerView?.apply {
			adapter = this@FactoriaLPNotParticipatingUserFragment.adapter
			layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		}

		// If the argument is absent, no campaign load is requested from here.
		arguments?.getString("walletName")?.let { viewModel.loadCampaign(it) }

		viewModel.campaign.observe(viewLifecycleOwner) {
			// The whole list is replaced, so the adapter is told to redraw every row.
			adapter.items = it.contentLPJoinAction
			adapter.notifyDataSetChanged()
			updateCampaignView()
			binding?.topArrowImageView?.let { imageView ->
				imageLoader.load(context, imageView, ImageRequest(ImageLoadValue(url = it.bannerMobilePath)))
			}
		}
	}

	private fun setupObservers() {
		binding?.run {
			// Close and discard only pop the navigator; the two join buttons below both end in
			// joinCampaign.
			close.setOnClickListener(::navigateBackFromCoupon)
			discardJoinToActionAndLeavePageButton.setOnClickListener(::navigateBackFromBanner)
			joinToActionButton.setOnClickListener(::onParticipateClicked)
			contrainerJoinToActionButton.setOnClickListener(::onJoinClicked)
		}

		viewModel.dialogVisible.observe(viewLifecycleOwner) {
			if (it) {
				TopToast.showResource(
					resources,
					R.string.special_coupon_activation_fail,
					ToastType.ERROR.id,
					2500L
				)
				// Resetting to false keeps the stored true value from showing the toast again when
				// the observer is re-attached.
				viewModel.dialogVisible.value = false
			}
		}
	}

	private fun onJoinClicked(view: View) {
		joinCampaign()
	}

	private fun onParticipateClicked(view: View) {
		joinCampaign()
	}

	private fun updateCampaignView() {
		binding?.run {
			actionPeriodTextView.text = getString(
				R.string.item_point_campaign_details_dates_and_shops_dates_factoria,
				formatDotted(viewModel.campaignStartDate),
				formatDotted(viewModel.campaignValidityDate)
			)

			actionRegulationsTextView.text = buildSpannedString {
				inSpans(UnderlineSpan()) {
					append(ResourceUtils.getString(R.string.action_regulation))
				}
			}

			// Called from the campaign observer, so the value read here is the one just delivered.
			viewModel.campaign.value?.let { campaign ->
				actionRegulationsTextView.setOnClickListener {
					openRegulation(campaign, it)
				}
				titleTextView.text = campaign.headline1
				areYouReadyForAdventureTextView.text = campaign.headline2
				// Each colour comes from the campaign's colour strings, with
				// R.color.mulberry_mauve_black passed to parseColor as the fallback resource.
				areYouReadyForAdventureTextView.setTextColor(ResourceUtils.parseColor(
					campaign.colors?.appColorHeadline2,
					R.color.mulberry_mauve_black))
				rulesAreSimpleTextView.text = campaign.subTitle
				roundedRectBackgroundView.background.setTint(ResourceUtils.parseColor(
					campaign.colors?.appColorHeadline1,
					R.color.mulberry_mauve_black))
			}
		}
	}

	private fun openRegulation(quadaTo: QuadaTo, view: View) {
		NavigatorAccess.get()
			.navigateTo(
				BannerRequests.Companion.create(quadaTo.statutePDFPath, null, true, true)
			)
	}

	private fun joinCampaign() {
		// Runs in the fragment's lifecycleScope so that processCampaignAction can suspend, and the
		// work is cancelled when the fragment is destroyed.
		lifecycleScope.launch {
			// Any missing campaign, guidAction or walletName ends the coroutine quietly, before
			// processCampaignAction is called.
			val campaign = viewModel.campaign.value ?: return@launch
			val actionId = campaign.guidAction ?: return@launch
			val walletName = campaign.walletName ?: return@launch

			// Only the three named state instances navigate; any other result sets dialogVisible,
			// which the observer turns into an error toast.
			when (viewModel.processCampaignAction()) {
				FactoriaLpState.StateFirst.instance -> {
					NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
				}
				FactoriaLpState.StateSecond.instance -> {
					AgreementDialog.newInstance(guidAction = actionId, walletName = walletName).showIfResumed()
				}
				FactoriaLpState.StateThird.instance -> {
					// The page is popped first, then the wallet action is dispatched with the
					// campaign's isTypeTwo result and the ids checked above.
					NavigatorAccess.get().pop()
					dispatchWalletAction(isTypeTwo(campaign), actionId, walletName, true)
				}
				else -> viewModel.dialogVisible.value = true
			}
		}
	}

	private fun navigateBackFromBanner(view: View) {
		NavigatorAccess.get().pop()
	}

	private fun navigateBackFromCoupon(view: View) {
		NavigatorAccess.get().pop()
	}

	companion object
}
