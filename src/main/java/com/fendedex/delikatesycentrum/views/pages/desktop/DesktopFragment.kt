/*
 * Drives the home screen: it binds the desktop layout, shows or hides sections by login and card
 * state, passes user data to the child modules, and on each resume runs one follow-up action.
 * onViewCreated binds the view, registers for seasonal scroll requests, wires the sections and
 * requests user data, which updateModules hands to every module. onDestroyView undoes that
 * registration and drops the binding. cardReady links the two steps of the card flow: onCardClick
 * sets it when it asks to pin a widget, and the next onResume shows the barcode and clears it.
 */
package com.fendedex.delikatesycentrum.views.pages.desktop

import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.TrackingScreen
import analytics.events.ScreenName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import navigation.AppCatcherNavigation
import app.availability.CardAvailabilityUtils
import app.barcode.DelicardBarcodeDialog
import app.binding2.DesktopHomeBinding
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.functional.push.PushEvent
import com.fendedex.delikatesycentrum.models.constants.BottomBarElements
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.views.modules.factoria.FactoriaModule
import com.fendedex.delikatesycentrum.views.modules.point_campaign.PointCampaignsModule
import com.fendedex.delikatesycentrum.views.widgets.card.CardWidgetProvider
import com.inverce.mod.events.Event
import com.melvarel.sdk.SMInAppMessage
import com.melvarel.sdk.SMManager
import app.core.AppConfig
import deeplink.NavigatorAccess
import app.desktop.DesktopFragmentBase
import app.desktop.SeasonalModuleListener
import events.BottomBarListener
import home.HomeScreens
import app.image3.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.views.LoyaltyCardDialog
import app.prisalio.ui.PrisaLioNoticeDialog
import app.prefs.Preferences
import app.messaging.PushTagsProvider
import app.session.UserCallback
import app.sync2.ResultListener
import app.sync2.SyncManager
import app.sync2.SyncProgress

/**
 * The ResultListener callbacks react to sync results, and the SeasonalModuleListener callback
 * receives scroll requests from Event.Bus while the view exists.
 */
class DesktopFragment : DesktopFragmentBase(), ResultListener, SeasonalModuleListener {
    @Inject
    lateinit var perspectiveDataUtil: UserCallback

    @Inject
    lateinit var melvarelAnalytics: EventLogger

    @Inject
    lateinit var dataStore: AppCatcherNavigation

    @Inject
    lateinit var syncManager: SyncManager

    @Inject
    lateinit var meatEncyclopediaManager: IPrisaLioManager

    @Inject
    lateinit var configManager: Preferences

    @Inject
    lateinit var navigationHelper: ImageLoader

    /**
     * Holds the time of the last accepted card click in milliseconds; it starts at 0, so the first
     * click always passes the one-second check.
     */
    private var lastClickTime: Long = 0

    /**
     * Read once in onCreate and cleared after navigating to login, so the login screen opens at
     * most once per fragment instance.
     */
    private var showRegistration = false

    private var bannersLoaded = false

    private var modulesLoaded = false

    /**
     * Set by onCardClick when a widget pin was requested, and read and cleared by onResume.
     */
    private var cardReady = false

    /**
     * Keeps the loyalty dialog shown on resume so that onStop can dismiss it.
     */
    private var cachedData: LoyaltyCardDialog? = null

    /**
     * Non-null only between onViewCreated and onDestroyView; every use goes through ?., so later
     * calls do nothing.
     */
    private var binding: DesktopHomeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showRegistration = getBooleanArgument("showRegistration", false)
    }

    /**
     * Only inflates the layout; the binding is created from this view in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_desktop, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before the binding is nulled, or the coupon module would keep listening.
        binding?.fragmentDesktopSpecialCouponModule?.stopListening()
        // Matches the register call in onViewCreated, so a destroyed view gets no more scroll
        // requests.
        Event.Bus.unregister(SeasonalModuleListener::class.java, this)
        binding = null
    }

    override fun onResume() {
        super.onResume()

        SMManager.getInstance().getObserverManager()
            .observeInAppMessages(requireActivity(), { }, true)
        Event.Bus.post(BottomBarListener::class.java).onBottomBarElementSelected(BottomBarElements.DesktopButton)

        lifecycleScope.launch {
            // Only the first true branch runs, so the order sets priority: loyalty dialog, login
            // navigation, registration push, notice dialog, card barcode, then the default.
            when {
                LoyaltyCardDialog.isFeatureEnabled() -> {
                    cachedData = LoyaltyCardDialog.newInstance()
                    cachedData?.showIfResumed()
                }
                showRegistration -> {
                    showRegistration = false
                    NavigatorAccess.get().navigateTo(HomeScreens.toLogin())
                }
                // The flag is compared with true, so a null value counts as false; it is cleared
                // before posting, so the event is sent once.
                User.isLoggedIn() && AppConfig.Flags.registrationPushPending.get() == true -> {
                    AppConfig.Flags.registrationPushPending.set(false)
                    PushTagsProvider.getInstance().postInAppEvent(PushEvent.REGISTRATION)
                }
                meatEncyclopediaManager.shouldShowNoticeDialog(syncManager.isSyncStale()) -> {
                    showRegistrationDialog()
                }
                cardReady -> {
                    // Coming back after the card widget prompt: show the card barcode
                    val barcodeDialog = DelicardBarcodeDialog.newInstance("DASHBOARD")
                    // With no activity the coroutine returns before cardReady is reset, so the
                    // barcode is tried again on the next resume.
                    val fragmentManager = activity?.supportFragmentManager ?: return@launch
                    barcodeDialog.showDialog(fragmentManager)
                    cardReady = false
                }
                else -> {
                    sendEuroLotteryPush()
                    // The messages are fetched on the IO dispatcher, one second after the resume.
                    lifecycleScope.launch(Dispatchers.IO) {
                        delay(1000)
                        SMManager.getInstance().getInAppMessages { messages -> showUnseenInAppMessage(messages) }
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()

        // The state may already be saved after onStop, so a plain dismiss could throw; nulling the
        // field lets the next resume build a new dialog.
        cachedData?.dismissAllowingStateLoss()
        cachedData = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DesktopHomeBinding.bind(view)

        Event.Bus.register(SeasonalModuleListener::class.java, this)
        setupSections()
        binding?.fragmentDesktopSpecialCouponModule?.startListening()

        Analytics.getInstance().logScreenView(ScreenName.DESKTOP)
        Analytics.getInstance().logViewItem(ScreenName.DESKTOP)
        melvarelAnalytics.logScreens(TrackingScreen.HomeScreen.INSTANCE)
        loadUserData()
    }

    private fun loadUserData() {
        // Success passes the user data and failure passes null, so the modules are updated either
        // way.
        perspectiveDataUtil.onResult(
            requireActivity().lifecycleScope,
            { userData: UserData, _: String -> updateModules(userData) },
            { updateModules(null) }
        )
    }

    private fun updateModules(userData: UserData?) {
        binding?.factoriaModule?.getFragment<FactoriaModule>()?.loadUserData(userData)
        binding?.fragmentDesktopPointsCampaign?.getFragment<PointCampaignsModule>()?.loadUserData(userData)
        binding?.fragmentDesktopSavings?.setUserData(userData)
        binding?.fragmentDesktopSpecialCouponModule?.onUserDataChanged(userData)
    }

    private fun setupSections() {
        binding?.apply {
            // Savings and account activation are mutually exclusive, chosen by login state.
            fragmentDesktopSavings.isVisible = User.isLoggedIn()
            fragmentDesktopAccountActivation.isVisible = !User.isLoggedIn()
            fragmentDesktopCardHint.root.isVisible = CardAvailabilityUtils.isAvailable()
            fragmentDesktopCardHintBg.isVisible = CardAvailabilityUtils.isAvailable()
            // Tapping the hint or its background hides both and records the hint as no longer
            // available.
            fragmentDesktopCardHint.root.setOnClickListener { hideDesktopSections() }
            fragmentDesktopCardHintBg.setOnClickListener { hideDesktopSections() }
            fragmentDesktopCardDialog.isVisible = UserUtils.doesUserHaveValidCardNumber()
            fragmentDesktopCardDialog.setOnClickListener { onCardClick() }
            fragmentDesktopSpecialCouponModule?.melvarelAnalytics = melvarelAnalytics
        }
    }

    /**
     * Example: a click accepted at 5000 ms sets lastClickTime to 5000. A click at 5800 fails the
     * check (6000 < 5800 is false) and is ignored, while a click at 6100 passes.
     */
    private fun onCardClick() {
        if (CardAvailabilityUtils.isAvailable()) {
            hideDesktopSections()
        }
        // Ignore repeated clicks within a second
        if (lastClickTime + 1000 < System.currentTimeMillis()) {
            lastClickTime = System.currentTimeMillis()
            // A widget is offered only when it is supported and can be added; otherwise the
            // barcode dialog opens at once.
            cardReady = AppConfig.CardWidget.isSupported() && CardWidgetProvider.canAddWidget(context)
            if (!cardReady) {
                val barcodeDialog = DelicardBarcodeDialog.newInstance("DASHBOARD")
                activity?.supportFragmentManager?.let { barcodeDialog.showDialog(it) }
                return
            }
            // The barcode is shown later, when the fragment resumes with cardReady set.
            AppConfig.CardWidget.requestPin()
        }
    }

    private fun hideDesktopSections() {
        binding?.apply {
            fragmentDesktopCardHint.root.isVisible = false
            fragmentDesktopCardHintBg.isVisible = false
        }
        // Changes CardAvailabilityUtils as well as the views, so later isAvailable checks see the
        // change.
        CardAvailabilityUtils.setNotAvailable()
    }

    override fun scrollToSeasonalModule(positionToScroll: Int?, onCompletion: () -> Unit) {
        bannersLoaded = false
        modulesLoaded = false
        // post waits for the scroll view's pending layout; a null position scrolls to the top.
        // onCompletion runs right after the smooth scroll starts, not when it ends.
        binding?.scrollView?.post {
            binding?.scrollView?.smoothScrollTo(0, positionToScroll ?: 0)
            onCompletion()
        }
    }


    private fun showUnseenInAppMessage(list: ArrayList<SMInAppMessage>) {
        // Only the first unseen message is shown; it is marked seen before it is displayed, so a
        // later resume skips it.
        val message = list.firstOrNull { candidate: SMInAppMessage -> !candidate.hasBeenSeen() }
        if (message != null) {
            SMManager.getInstance().setInAppMessageAsSeen(message)
            SMManager.getInstance().displayInAppMessage(message.id, activity)
        }
    }

    /**
     * Progress and failures are ignored; only a finished sync posts the lottery event.
     */
    override fun onResult(progress: SyncProgress) {}
    override fun onComplete() {
        sendEuroLotteryPush()
    }

    override fun onFailure(error: Throwable?) {}


    private fun showRegistrationDialog() {
        // Passes the current login state and an empty callback to the notice dialog.
        PrisaLioNoticeDialog.showDialog(childFragmentManager, User.isLoggedIn(), {}, dataStore, meatEncyclopediaManager)
    }

    private fun sendEuroLotteryPush() {
        PushTagsProvider.getInstance().postInAppEvent(PushEvent.EURO_LOTTERY)
    }

    companion object

}
