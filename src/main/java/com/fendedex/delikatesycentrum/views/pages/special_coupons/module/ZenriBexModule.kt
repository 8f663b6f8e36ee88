/*
 * Loads the user's special coupons from SpecialCouponRepository and shows them in a horizontal
 * RecyclerView inside this FrameLayout, switching between a progress container, a retry container
 * and the list. Repository results pass through mapState into a ScreenState, and setState turns
 * that into a ViewState for the child views, hides the whole module when no coupons remain, and
 * hands the coupons, cut to specialCouponLimit, to the adapter. Loading runs on the view tree's
 * lifecycle scope, so it does nothing while no lifecycle owner is found. Clicks and adapter
 * callbacks reach this module only after startListening, and melvarelAnalytics must be set before
 * a coupon is activated.
 */
package com.fendedex.delikatesycentrum.views.pages.special_coupons.module

import com.fendedex.delikatesycentrum.App
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.binding2.ZenriBexBinding
import app.coupons.CouponPageFactory
import app.coupons2.ShoppingListListener
import app.coupons2.SpecialCouponRepository
import app.image3.ImageLoader
import app.offers.ServiceHolder
import app.review.RateAppDialog
import app.zenribex.CouponActionListener
import app.zenribex.ZenriBexAdapter
import app.views.ToastType
import app.views.TopToast
import analytics.events.AnalyticsEvent
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState
import com.inverce.mod.events.Event
import deeplink.NavigatorAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Module that shows the user's special coupons in a horizontal list.
 */
class ZenriBexModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CouponActionListener, ShoppingListListener {

    /**
     * Passing true attaches the inflated layout to this FrameLayout, so the binding's views are
     * its children.
     */
    private val binding = ZenriBexBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Requires the application context to be App; any other type makes this cast throw
     * ClassCastException during construction.
     */
    var imageLoader: ImageLoader = (context.applicationContext as App).imageLoader
    var showMoreButton = true
    var showHeaderArrow = true
    /**
     * -1 means no limit; any other value is passed to take, so 3 with five coupons shows the first
     * three.
     */
    var specialCouponLimit = -1
    var zenriBexAdapter: ZenriBexAdapter? = null
    /**
     * Logged on header icon and show-more clicks; null skips the logging but still navigates.
     */
    var analyticsAction: AnalyticsEvent? = null

    /**
     * Only the progress and retry containers change between these states; the recycler stays
     * visible in all three.
     */
    private enum class ViewState {
        LOADING, FAILURE, LOADED
    }

    /**
     * Activation runs on Main, then the list is reloaded on IO whatever the activation result was;
     * on success the loading view is shown before applyResult, otherwise only an error toast
     * appears and the reloaded list is dropped.
     */
    override fun onActivateCoupon(data: SpecialCouponState) {
        val scope = findViewTreeLifecycleOwner()?.lifecycleScope ?: return
        scope.launch {
            val activationResult = withContext(Dispatchers.Main) {
                SpecialCouponRepository.activate(data.coupon, melvarelAnalytics)
            }

            val loadResult = withContext(Dispatchers.IO) {
                SpecialCouponRepository.loadCouponsForUser()
            }

            if (activationResult == SpecialCouponRepository.ActivationResult.Success) {
                setState(ScreenState.EmptyState)
                applyResult(loadResult)
            } else {
                setState(ScreenState.ErrorState)
            }
        }
    }


    /**
     * Property initializers run before this block, so binding and imageLoader are ready when
     * setupRecycler uses them.
     */
    init {
        readAttributes(context, attrs)

        setupRecycler()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // Values are read by index 0 to 3, and each default applies when its attribute is absent.
        val a = context.obtainStyledAttributes(attrs, R.styleable.ZenriBexModule, 0, 0)
        try {
            showMoreButton = a.getBoolean(2, true)
            specialCouponLimit = a.getInteger(3, -1)
            showHeaderArrow = a.getBoolean(1, true)
            analyticsAction = AnalyticsEvent.fromId(a.getInt(0, -1))
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle()
        }
    }

    private fun setupRecycler() {
        zenriBexAdapter = ZenriBexAdapter()

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            RecyclerView.HORIZONTAL,
            false
        )
        // The adapter gets the current imageLoader; assigning imageLoader later does not update
        // the adapter.
        zenriBexAdapter?.imageLoader = imageLoader
        recyclerView.adapter = zenriBexAdapter
    }

    private fun bindListeners() {
        // Set here rather than in setupRecycler, so adapter callbacks reach this module only after
        // startListening.
        zenriBexAdapter?.listener = this
        binding.refreshDataContainer.setOnClickListener(::onRetryClick)
        binding.icon.setOnClickListener(::onActionClick)
    }

    private fun onRetryClick(view: View) {
        setState(ScreenState.EmptyState)
        loadCoupons()
    }

    private fun onActionClick(view: View) {
        analyticsAction?.let {
            Analytics.getInstance().logSelectContent(it)
        }
        NavigatorAccess.get().addPage(ServiceHolder.Companion.getService())
    }

    /**
     * EmptyState shows the progress container, LoadingState shows the retry container, ErrorState
     * only shows a 2500 ms toast and leaves the views as they are, and Success fills the list.
     */
    private fun setState(state: ScreenState) {

        when (state) {
            ScreenState.EmptyState -> {
                setViewState(ViewState.LOADING)
                return
            }

            is ScreenState.Success -> {
                // Elements of other types are dropped, so four items with one foreign item leave
                // three coupons.
                val e = state.data.filterIsInstance<SpecialCouponState>()
                setVisibility(
                    if (e == null || e.isEmpty()) {
                        GONE
                    } else {
                        VISIBLE
                    }
                )

                if (e == null || e.isEmpty()) {
                    return
                }
                // shouldRateApp is only set by applyResult, so the rating dialog can only follow a
                // successful activation.
                if (state.shouldRateApp && RateAppDialog.shouldShowRateDialog()) {
                    Analytics.getInstance().logEvent(AnalyticsEvent.SHOW_APP_RATE_DIALOG);
                    RateAppDialog.recordRateAttempt();
                    RateAppDialog.newInstance().showIfResumed()
                }
                setViewState(ViewState.LOADED)
                binding.progressBar.animateToProgress(0, true)

                // With a limit of 2 and five coupons, the adapter gets the first two.
                if (specialCouponLimit != -1) {
                    zenriBexAdapter?.setZenriBex(
                        e.take(specialCouponLimit), showMoreButton
                    )
                } else {
                    zenriBexAdapter?.setZenriBex(e, showMoreButton)
                }
            }
            ScreenState.LoadingState -> {
                setViewState(ViewState.FAILURE)
                binding.progressBar.animateToProgress(0, true)
            }

            ScreenState.ErrorState -> {
                TopToast.showResource(
                    resources,
                    R.string.special_coupon_activation_fail,
                    ToastType.ERROR.id,
                    2500L
                )
            }
        }
    }

    private fun setViewState(viewState: ViewState) {

        when (viewState) {
            ViewState.LOADING -> {
                binding.recyclerView.visibility = VISIBLE
                binding.progressBarContainer.visibility = VISIBLE
                binding.refreshDataContainer.visibility = GONE
            }
            ViewState.FAILURE -> {
                binding.recyclerView.visibility = VISIBLE
                binding.progressBarContainer.visibility = GONE
                binding.refreshDataContainer.visibility = VISIBLE
            }
            ViewState.LOADED -> {
                binding.recyclerView.visibility = VISIBLE
                binding.progressBarContainer.visibility = INVISIBLE
                binding.refreshDataContainer.visibility = GONE
            }
        }

    }

    /**
     * Without coupons the module is hidden and nothing is loaded; otherwise it shows the progress
     * container and starts a load.
     */
    fun onUserDataChanged(data: UserData?) {

        if (SpecialCouponRepository.hasCoupons()) {
            setVisibility(VISIBLE)
            setState(ScreenState.EmptyState)
            loadCoupons()
        } else {
            setVisibility(GONE)
        }
    }

    fun startListening() {
        // Pair with stopListening so the bus registration ends with the host's lifecycle.
        Event.Bus.register(ShoppingListListener::class.java, this);
        bindListeners()
    }

    fun stopListening() {
        // Only the bus registration is removed; click listeners and the adapter listener stay
        // bound.
        Event.Bus.unregister(ShoppingListListener::class.java, this);
    }

    private fun loadCoupons() {
        // Runs on IO, so every setState call below switches to Main because it touches views.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            val repositoryResult = SpecialCouponRepository.loadCouponsForUser()


            // Only mapState is wrapped, so an exception from loadCouponsForUser is not turned into
            // the retry view.
            val viewState = runCatching { mapState(repositoryResult) }

            viewState.getOrNull()?.apply {
                withContext(Dispatchers.Main) {
                    setState(this@apply)
                }
            }

            viewState.exceptionOrNull()?.let {
                withContext(Dispatchers.Main) {
                    // A mapping failure shows the retry container.
                    setState(ScreenState.LoadingState)
                }
            }
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * onActivateCoupon does.
     */
    lateinit var melvarelAnalytics: EventLogger


    /**
     * Same logging and navigation as the header icon click.
     */
    override fun onShowMore() {
        analyticsAction?.let {
            Analytics.getInstance().logSelectContent(it)
        }
        NavigatorAccess.get().addPage(ServiceHolder.Companion.getService())
    }

    override fun onUnavailableCoupon() {
        // Reloads without first showing the progress container.
        loadCoupons()
    }

    override fun onCouponDetails(data: SpecialCouponState) {
        NavigatorAccess.get()
            .addPage(CouponPageFactory.instance.getCoupons(data.coupon?.segmentId ?: "", -1));

    }

    /**
     * Called from the lifecycleScope coroutine after withContext returns, so it runs on the main
     * thread and can call setState directly.
     */
    private fun applyResult(result: SpecialCouponRepository.CouponsResult) {
        val viewState = runCatching { mapState(result) }

        viewState.getOrNull()?.apply {
            (this as? ScreenState.Success)?.apply {
                // Marks this result so setState may offer the rating dialog.
                shouldRateApp = true
            }
            setState(this)
        }

        viewState.exceptionOrNull()?.let {
            setState(ScreenState.LoadingState)
        }
    }


    // Maps the repository result to the state shown by this module
    private fun mapState(state: SpecialCouponRepository.CouponsResult): ScreenState {
        // A Success result keeps its coupon list; Empty becomes LoadingState, which setState shows
        // as the retry container.
        return when (state) {
            is SpecialCouponRepository.CouponsResult.Success -> {
                ScreenState.Success(state.coupons)
            }
            SpecialCouponRepository.CouponsResult.Empty -> ScreenState.LoadingState
        }
    }
}
