/*
 * Displays the user's offers in a vertical list driven by UserOffersFragmentViewModel. When the
 * view is created, the fragment registers on the event bus, sets up the list, observes the
 * view-model's LiveData and starts loading offers, then logs screen views. Each observed state
 * becomes adapter rows, a single placeholder row or an error toast. The loading flag shows or
 * hides a sync container. Adapter callbacks come back here to open coupon details, activate a
 * coupon, reload or show login, and onDestroyView undoes the bus registration.
 */
package com.fendedex.delikatesycentrum.views.pages.userOffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import app.offers.UserOffersFragmentBase
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.pushwoosh.VisitedSection
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState
import com.inverce.mod.events.Event
import app.coupons.CouponPageFactory
import app.binding2.UserOffersBinding
import deeplink.NavigatorAccess
import app.login.LoginBottomSheet
import events.BottomBarListener
import app.image3.ImageLoader
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.messaging.PushTagsProvider
import app.review.RateAppDialog
import app.coupons2.ShoppingListListener
import app.views.ToastType
import app.views.TopToast
import analytics.events.AnalyticsEvent
import analytics.events.ScreenName

class UserOffersFragment :
    UserOffersFragmentBase(),
    UserOffersAdapter.OffersActionListener,
    ShoppingListListener {

    /**
     * Assigned in onCreateView, so any access before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: UserOffersBinding
    private val viewModel: UserOffersFragmentViewModel by viewModels()

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Lazy, so the injected imageLoader is read only on first use in setupRecyclerView and not
     * during construction, when the lateinit field is still unset.
     */
    private val adapter by lazy {
        UserOffersAdapter(this).also {
            it.imageLoader = imageLoader
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_user_offers, container, false).also {
            binding = UserOffersBinding.bind(it)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a destroyed view no longer receives
        // shopping-list events.
        Event.Bus.unregister(ShoppingListListener::class.java, this)
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so the bottom bar marks the coupons button each time this page
        // returns to the foreground.
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.CouponsButton)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        PushTagsProvider.getInstance().recordVisitedSection(VisitedSection.VisitedSectionValue.USER_OFFERS)
        Event.Bus.register(ShoppingListListener::class.java, this)

        setupRecyclerView()
        observeViewModel()

        // Runs in the view's lifecycle scope, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadOffers()
        }

        Analytics.getInstance().logScreenView(ScreenName.COUPONS)
        Analytics.getInstance().logViewItem(ScreenName.COUPONS)
        melvarelAnalytics.logScreens(TrackingScreen.CouponListScreen.INSTANCE)
    }

    override fun onDetailsClicked(coupon: SpecialCouponState) {
        NavigatorAccess.get().addPage(CouponPageFactory.instance.getCoupons(coupon.coupon?.segmentId.orEmpty(), -1))
    }

    override fun onActivateClicked(coupon: SpecialCouponState) {
        // Uses the fragment's own scope rather than the view's, so activation keeps running after
        // the view is destroyed, until the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.loadSpecialCoupon(coupon)
        }
    }

    override fun onRefreshClicked() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadOffers()
        }
    }

    override fun onUseClicked() {
        LoginBottomSheet.show()
    }

    private fun observeViewModel() {
        viewModel.uiStateLiveData.observe(viewLifecycleOwner, ::handleState)
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            // While loading is true the sync container is shown. When loading becomes false it is
            // hidden and its progress bar is reset to 0.
            binding.syncContainer.visibility = if (it) View.VISIBLE else View.GONE

            if (!it) {
                scrollToPage(0)
            }
        }
    }

    private fun setupRecyclerView() {
        // Starts the adapter with no rows, so the list is empty until the first state arrives.
        adapter.setData(emptyList())
        binding.recyclerView.apply {
            adapter = this@UserOffersFragment.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun handleState(state: UserOffersState) {
        when (state) {
            is UserOffersState.Success -> {
                // The dialog needs both the state's flag and RateAppDialog's own check to pass,
                // and the attempt is recorded before the dialog is shown.
                if (state.shouldRateApp && RateAppDialog.shouldShowRateDialog()) {
                    Analytics.getInstance().logEvent(AnalyticsEvent.SHOW_APP_RATE_DIALOG)

                    RateAppDialog.recordRateAttempt()
                    RateAppDialog.newInstance().showIfResumed()
                }

                // useDiffUtils comes from the state and decides how the adapter applies the new
                // rows.
                adapter.setData(state.data, state.useDiffUtils)
            }

            // Failure and Loading each replace the whole list with one placeholder row, without
            // diffing.
            UserOffersState.Failure -> adapter.setData(listOf(UserOffersAdapter.NoOffersItem), false)
            UserOffersState.Loading -> adapter.setData(listOf(UserOffersAdapter.RefreshItem), false)
            // Empty leaves the current rows unchanged and only shows an error toast, with 2500 as
            // its duration.
            UserOffersState.Empty -> {
                TopToast.showResource(
                    resources,
                    R.string.special_coupon_activation_fail,
                    ToastType.ERROR.id,
                    2500,
                )
            }
        }
    }

    /**
     * Sends the page value to the progress bar as its animated progress.
     */
    fun scrollToPage(page: Int) {
        binding.syncProgressBar.animateToProgress(page, true)
    }
}
