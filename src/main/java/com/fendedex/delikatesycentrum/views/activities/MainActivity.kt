/*
 * Hosts the app's navigation graph and coordinates start-up: onCreate picks a start destination,
 * watches layout changes for the visible screen area and starts the data sync, while the
 * NavigationListener methods route page changes through the NavController. Event-bus registrations
 * are paired with lifecycle callbacks: navigation and refresh in onCreate and onDestroy, data
 * versions in onStart and onStop, connectivity in onResume and onPause. Sync state gates
 * navigation, so while a sync is in progress, actions that the sync manager does not treat as
 * navigation actions go through a background-sync dialog or reset the stack first. Deeplinks are
 * handled at launch and in onNewIntent after a one-second delay, and a failed sync is remembered
 * so the progress dialog returns on later resumes.
 */
package com.fendedex.delikatesycentrum.views.activities

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.analytics.MelvarelManager
import app.base.BaseFragment
import com.fendedex.delikatesycentrum.App
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.models.constants.ForwardNavigation
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.fendedex.delikatesycentrum.models.interfaces.AppInternetStateCheckListener
import com.fendedex.delikatesycentrum.models.user.CustomerProperties
import com.fendedex.delikatesycentrum.models.user.FirebaseToken
import com.fendedex.delikatesycentrum.models.user.UserData
import com.fendedex.delikatesycentrum.views.pages.desktop.DesktopFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.DelicardFragment
import com.fendedex.delikatesycentrum.views.pages.registration.delicard.RequestNewDelicardFragment
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserDataFragment
import com.fendedex.delikatesycentrum.views.pages.registration.profile.UserProfileFragment
import com.inverce.mod.core.IM
import com.inverce.mod.core.Log as CoreLog
import com.inverce.mod.core.Screen
import com.inverce.mod.core.Ui
import com.inverce.mod.events.Event
import com.melvarel.sdk.OnSMNotificationMessageRetrieved
import com.melvarel.sdk.SMManager
import com.melvarel.sdk.SMNotificationMessage
import app.core.AppConfig
import app.model.DateHelper
import app.sync2.SyncManager
import deeplink.DeeplinkNavigation
import deeplink.DeeplinkUris
import deeplink.NavigationListener
import desktop.DesktopDirections
import infodialog.InfoDialogFragment
import infodialog.InfoDialogListener
import javax.inject.Inject
import java.io.IOException
import app.products.ui.OnDimensionsChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.views.LoyaltyCardDialog
import app.messaging.FirebaseTokenFetcher
import app.session.UserCallback
import profile.ProfileDestination
import refresh.RefreshController
import refresh.RefreshListener
import registration.RegistrationDirections
import app.sms.SmsRetrieverHelper
import app.sync.ui.BackgroundSyncDialog
import sync.DataVersionListener
import sync.SyncDataKind
import sync.SyncProgressDialog
import utils.ActivityHelper
import app.prefs.AppUtils
import app.prefs.DialogHolder
import app.prefs.NetworkUtils
import app.prefs.TimeLogger
import app.prefs.Preferences

class MainActivity : HiltMainActivity(),
    AppInternetStateCheckListener,
    NavigationListener,
    RefreshListener,
    DataVersionListener {

    /**
     * Assigned in onCreate; any navigation method called before then throws because the property
     * is lateinit.
     */
    private lateinit var navController: NavController
    /**
     * Acquired by showDialog, released by clearStack and onPause, and started again in onResume.
     */
    private var dialogHolder: DialogHolder? = null
    private var navHostFragment: NavHostFragment? = null
    /**
     * Kept only so onPause can dismiss the dialog; each triggerProgressDialog call replaces it.
     */
    private var syncProgressDialog: SyncProgressDialog? = null
    /**
     * Set by the sync failure callback and checked in onResume; nothing in this class sets it back
     * to false.
     */
    private var syncFailed = false
    /**
     * Stops onStart from starting a second token fetch while one is running; each branch of
     * onTokenFetched clears it.
     */
    private var isUpdatingToken = false

    @Inject lateinit var sharedPreferencesManager: Preferences
    @Inject lateinit var melvarelManager: MelvarelManager
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var deeplinkNavigation: DeeplinkNavigation
    @Inject lateinit var dateHelper: DateHelper
    @Inject lateinit var perspectiveDataUtil: UserCallback

    /**
     * Set in onCreate; the safe calls make sync requests before then do nothing.
     */
    private var productAvailabilityViewModel: ProductAvailabilityViewModel? = null

    private fun registerLayoutListener() {
        val root = findViewById<FrameLayout>(R.id.root_view)
        root.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener())
    }

    /**
     * Reports changes in the hidden part of the screen below the visible frame. It posts the new
     * hidden height together with the previous one. Example: with a screen height of 2000 and a
     * visible bottom of 1200, it posts (800, 0) and stores 800. When the bottom returns to 2000,
     * it posts (0, 800).
     */
    private class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        private val visibleFrame = Rect()
        private var lastBottom = 0
        private var lastKeyboardHeight = 0
        /**
         * Replaced by the real screen size before it is first read.
         */
        private var screenSize = Point(480, 640)

        override fun onGlobalLayout() {
            val activity = IM.activity()
            activity.window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
            // Layout passes that leave the visible bottom unchanged post nothing.
            if (lastBottom != visibleFrame.bottom) {
                screenSize = Screen.getScreenSize()
                CoreLog.v("Bottom size Hidden %d / %d", screenSize.y - visibleFrame.bottom, lastKeyboardHeight)
                Event.Bus.post(OnDimensionsChangedListener::class.java).onDimensionsChanged(screenSize.y - visibleFrame.bottom, lastKeyboardHeight)
                lastBottom = visibleFrame.bottom
                // Stored after posting, so the next event reports this height as the previous one.
                lastKeyboardHeight = screenSize.y - lastBottom
            }
        }
    }

    /**
     * The deeplink path runs when the intent's action equals ACTION_VIEW, ignoring case. Because
     * && binds tighter than ||, the intent must also either not be a DeeplinkNavigation deeplink,
     * or the loyalty-card feature must be off and the registration wizard finished. Any other
     * intent records false in the deeplink preference.
     */
    private fun handleDeeplink(intent: Intent?) {
        val appStartedWithDeeplink = intent != null && intent.action != null &&
            (!DeeplinkNavigation.isDeeplinkIntent(intent) ||
                !LoyaltyCardDialog.isFeatureEnabled() && UserUtils.hasUserFinishedRegistrationWizard()) &&
            intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)
        if (appStartedWithDeeplink) {
            SMManager.getInstance().retrieveNotificationMessage(intent, NotificationRetrieveListener())
            // The coroutine is bound to lifecycleScope, so destroying the activity during the
            // one-second delay cancels the handling. The intent!! cannot fail because the
            // condition above required a non-null intent.
            lifecycleScope.launch {
                delay(1000L)
                deeplinkNavigation.handleIntent(resources, intent!!, lifecycleScope)
            }
        } else {
            sharedPreferencesManager.putBoolean("app.has_app_started_with_deeplink", false)
        }
    }

    /**
     * Marks a retrieved notification message as seen; intents it cannot read are only logged and
     * otherwise ignored.
     */
    private class NotificationRetrieveListener : OnSMNotificationMessageRetrieved {
        override fun onSuccess(smNotificationMessage: SMNotificationMessage) {
            SMManager.getInstance().setNotificationMessageAsSeen(smNotificationMessage)
        }

        override fun onError(e: Exception) {
            CoreLog.d("deeplink", "not SMC intent")
        }
    }

    /**
     * Handles three cases. If the wizard is unfinished, a sync always starts. If the wizard is
     * finished and the loyalty-card feature is off, a view intent is handled as a deeplink instead
     * of syncing; otherwise the sync starts and product availability is also synced. If the wizard
     * is finished and the feature is on, this method starts nothing. In both sync paths, success
     * clears the refresh controller's syncing state and failure sets syncFailed and shows the
     * progress dialog.
     */
    private fun startSyncFlow() {
        if (UserUtils.hasUserFinishedRegistrationWizard()) {
            if (!LoyaltyCardDialog.isFeatureEnabled()) {
                if (AppUtils.isViewIntent(intent)) {
                    handleDeeplink(intent)
                } else {
                    TimeLogger.logTimed("sync - start")
                    // Passes no version, unlike onDataVersionChanged, which forwards the version
                    // it receives.
                    productAvailabilityViewModel?.sync(null)
                    syncManager.prepareSync(false)
                    lifecycleScope.launch {
                        syncManager.startSyncTasks(
                            {
                                RefreshController.setSyncing(false)
                                TimeLogger.logTimed("sync - end")
                            },
                            { // failed sync
                                // The flag lets onResume show the progress dialog again later.
                                syncFailed = true
                                triggerProgressDialog()
                            },
                            {}
                        )
                    }
                }
            }
        } else {
            TimeLogger.logTimed("sync - start")
            syncManager.prepareSync(false)
            lifecycleScope.launch {
                syncManager.startSyncTasks(
                    { // success sync
                        RefreshController.setSyncing(false)
                        TimeLogger.logTimed("sync - end")
                    },
                    { // failed sync
                        syncFailed = true
                        triggerProgressDialog()
                    },
                    {}
                )
            }
        }
    }

    /**
     * Only product-availability changes are acted on, and the version, which may be null, is
     * passed straight through. This only fires between onStart and onStop.
     */
    override fun onDataVersionChanged(value: SyncDataKind, version: Long?) {
        if (value == SyncDataKind.ProductAvailability) {
            productAvailabilityViewModel?.sync(version)
        }
    }

    /**
     * A null token simply clears the guard. Otherwise it waits for user data with an eTag, then
     * sends the token on the IO dispatcher. Only a successful response with a body clears
     * UPDATE_FIREBASE_TOKEN, so a failed update leaves the flag set and a later onStart tries
     * again. IOExceptions are logged; other exceptions propagate, but the finally block still
     * clears the guard.
     */
    private fun onTokenFetched(token: String?) {
        if (token != null) {
            Log.d("perspective", "onTokenFetch method fired")
            perspectiveDataUtil.onResult(
                lifecycleScope,
                { _: UserData, eTag: String ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            val response = Rest.getUserServiceRestKt().updateFirebaseToken(
                                CustomerProperties(FirebaseToken(token)), eTag
                            )
                            if (response.isSuccessful && response.body() != null) {
                                AppConfig.Flags.UPDATE_FIREBASE_TOKEN.set(false)
                            }
                        } catch (e: IOException) {
                            CoreLog.d("perspective", "token update failed")
                        } finally {
                            isUpdatingToken = false
                        }
                    }
                },
                {
                    isUpdatingToken = false
                }
            )
        } else {
            isUpdatingToken = false
        }
    }

    /**
     * Registration screens leave registration, and other non-desktop screens go to the desktop. On
     * the desktop itself, the stack is reset to the start and the current entry is recreated.
     */
    override fun logout() {
        val fragment = getCurrentFragment()
        if (fragment is UserProfileFragment || fragment is UserDataFragment || fragment is DelicardFragment || fragment is RequestNewDelicardFragment) {
            navigateTo(RegistrationDirections.leaveRegistration())
        } else if (fragment !is DesktopFragment) {
            navigateTo(DesktopDirections.toDesktop())
        } else {
            navigateBack()
            reset()
        }
    }

    /**
     * Returns early when the action's target is already the current destination. The desktop
     * action just resets the stack to the start destination. The second branch, where && binds
     * tighter than ||, covers a running sync with a non-navigation action, or the profile
     * destination: the stack is reset and the page is pushed through addPage, which may defer it
     * behind the sync dialog. Otherwise it pops to the start destination, keeping it, so the stack
     * becomes the start destination plus the target.
     */
    override fun navigateTo(destination: NavDirections) {
        val currentDestination = navController.currentBackStackEntry?.destination?.id
        val destinationAction = navController.graph.getAction(destination.actionId)
        if (currentDestination == destinationAction?.destinationId) return
        when {
            destination.equals(DesktopDirections.toDesktop()) -> navigateBack()
            syncManager.state == SyncManager.State.IN_PROGRESS && !syncManager.isNavigationAction(destination.actionId) || destination.equals(ProfileDestination) -> {
                navigateBack()
                AppConfig.Flags.HAS_NAVIGATED.set(true)
                addPage(destination)
            }
            else -> {
                AppConfig.Flags.HAS_NAVIGATED.set(true)
                navController.navigate(
                    destination,
                    NavOptions.Builder()
                        .setPopUpTo(navController.graph.startDestinationId, false)
                        .setExitAnim(R.anim.nav_exit_anim)
                        .setPopEnterAnim(R.anim.nav_pop_enter_anim)
                        .setPopExitAnim(R.anim.nav_pop_exit_anim)
                        .build()
                )
            }
        }
    }

    /**
     * Receives the action id from addPage. During a sync it defers the action to a dialog, and it
     * redirects a disabled user away from the profile. The action's Boolean result is ignored
     * here.
     */
    private fun navigateIfAllowed(destinationId: Int, action: () -> Boolean) {
        when {
            syncManager.state == SyncManager.State.IN_PROGRESS && !syncManager.isNavigationAction(destinationId) -> {
                BackgroundSyncDialog.newInstance { action() }.also { it.syncManager = syncManager }.showIfResumed()
            }
            destinationId == R.id.action_toUserProfileFragment && User.getUserStatus() == UserData.UserDataStatus.DISABLED -> {
                navController.navigate(DesktopDirections.toDesktop())
                InfoDialogFragment.showMessage(R.string.error_account_blocked)
            }
            else -> {
                action()
            }
        }
    }

    /**
     * Requires an exact class match, so a subclass of fragmentClass does not count.
     */
    override fun hasScreen(fragmentClass: Class<*>): Boolean {
        val fragment = getCurrentFragment()
        return fragment != null && fragment.javaClass == fragmentClass
    }

    override fun addPage(destination: NavDirections) {
        navigateIfAllowed(destination.actionId) {
            navController.navigate(destination)
            true
        }
    }

    override fun goToIndex(destinationId: Int) {
        // The pop is inclusive, so the destination with this id is removed as well.
        navController.popBackStack(destinationId, true)
    }

    override fun showDialog() {
        dialogHolder?.acquire()
    }

    override fun clearStack() {
        dialogHolder?.release()
    }

    /**
     * Pops the current entry and navigates to the same id with the same arguments, recreating that
     * screen; with an empty back stack it does nothing.
     */
    override fun reset() {
        val entry = navController.currentBackStackEntry
        if (entry != null) {
            navController.popBackStack()
            navController.navigate(entry.destination.id, entry.arguments)
        }
    }

    override fun navigateForward(navigation: ForwardNavigation?) {
        navigateToStart(navigation)
    }

    /**
     * Inflates a fresh graph each time. The start destination is the wizard until its intro is
     * seen, then the desktop if a shop is selected, otherwise the shops map. showRegistration is
     * only set for the desktop start with a wizard navigation. Example: intro seen, shop selected
     * and WIZARD_REGISTRATION give desktopFragment with showRegistration true.
     */
    private fun navigateToStart(navigation: ForwardNavigation? = null) {
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)
        val dataParams = if (navigation != null) bundleOf("navigation" to navigation) else bundleOf()
        val startDestination = if (!User.SEEN_WIZARD_INTRO.get()) {
            R.id.wizardFragment
        } else {
            when {
                UserUtils.isShopSelected() -> {
                    when (navigation) {
                        ForwardNavigation.WIZARD_REGISTRATION -> {
                            dataParams.putBoolean("showRegistration", true)
                        }
                        ForwardNavigation.WIZARD_DESKTOP -> {
                            dataParams.putBoolean("showRegistration", false)
                        }
                        else -> {}
                    }
                    R.id.desktopFragment
                }
                else -> {
                    R.id.shopsMapFragment
                }
            }
        }
        graph.setStartDestination(startDestination)
        // Setting the graph replaces the whole back stack, and dataParams becomes the start
        // destination's arguments.
        navController.setGraph(graph, dataParams)
    }

    private fun triggerProgressDialog() {
        // Creates a new dialog on every call; the reference to any earlier one is overwritten.
        syncProgressDialog = SyncProgressDialog.newInstance()
        syncProgressDialog?.showIfResumed()
    }

    /**
     * Navigating to the graph id while popping up to the start destination, inclusive, leaves a
     * single fresh start entry.
     */
    override fun navigateBack() {
        navController.navigate(
            R.id.nav_graph,
            null,
            NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, true).build()
        )
    }

    override fun pop() {
        navController.popBackStack()
    }

    /**
     * Forwards a view intent's deeplink URI to the splash screen, then finishes this activity.
     */
    private fun openSplash() {
        val intent = Intent(this, SplashActivity::class.java).apply {
            if (AppUtils.isViewIntent(getIntent())) {
                action = Intent.ACTION_VIEW
                data = DeeplinkUris.getDeeplinkUri(getIntent())
            }
        }
        startActivity(intent)
        finish()
    }

    /**
     * Takes the first child fragment of the nav host; it returns null only before the host is
     * found.
     */
    override fun getCurrentFragment(): Fragment? = navHostFragment?.let { it.childFragmentManager.fragments[0] }

    /**
     * The nav controller and dialog holder must exist before navigateToStart, and the start graph
     * is set before startSyncFlow because that call may navigate for a deeplink. The deeplink
     * preference written here can be overwritten with false by handleDeeplink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        CoreLog.d("main", "MainActivity started")

        ActivityHelper.setUp(this)

        dialogHolder = DialogHolder()
        navHostFragment = supportFragmentManager.findFragmentById(R.id.activity_main_fragment_container) as NavHostFragment
        // Fails immediately if the container holds no nav controller.
        navController = navHostFragment?.navController ?: error("nav controller error")
        productAvailabilityViewModel = ViewModelProvider(this).get(ProductAvailabilityViewModel::class.java)

        Event.Bus.register(NavigationListener::class.java, this)
        val isViewIntent = AppUtils.isViewIntent(intent)
        sharedPreferencesManager.putBoolean("app.has_app_started_with_deeplink", isViewIntent)
        navigateToStart()
        registerLayoutListener()
        startSyncFlow()
        Event.Bus.register(RefreshListener::class.java, this)
    }

    override fun onRefreshRequested() {
        RefreshController.refresh(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Event.Bus.unregister(NavigationListener::class.java, this)
        Event.Bus.unregister(RefreshListener::class.java, this)
    }

    /**
     * The preference is set to true first; handleDeeplink resets it to false for intents it does
     * not handle. getIntent() still returns the launching intent because setIntent is not called
     * here.
     */
    override fun onNewIntent(intent: Intent) {
        sharedPreferencesManager.putBoolean("app.has_app_started_with_deeplink", true)
        handleDeeplink(intent)
        super.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the SMS retriever helper, whatever the request code.
        SmsRetrieverHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        // DataVersionListener is paired with onStop. AppInternetStateCheckListener is registered in
        // onResume and removed in onPause instead.
        Event.Bus.register(DataVersionListener::class.java, this)
        // Fetch a new Firebase token and send it to the server when the update flag is set
        if (User.isLoggedIn()) {
            // The guard is set before the asynchronous fetch, so a repeated onStart cannot start a
            // second one.
            if (AppConfig.Flags.UPDATE_FIREBASE_TOKEN.get() && !isUpdatingToken) {
                isUpdatingToken = true
                FirebaseTokenFetcher.fetchToken { token -> onTokenFetched(token) }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Event.Bus.unregister(DataVersionListener::class.java, this)
    }

    /**
     * Hides the keyboard and lets a BaseFragment consume the press. If it returns false or the
     * fragment is not a BaseFragment, default handling runs. With no current fragment, nothing
     * happens.
     */
    override fun onBackPressed() {
        Ui.hideSoftInput(navHostFragment?.view)
        val fragment = getCurrentFragment()
        if (fragment != null) {
            var dispatched = navHostFragment?.childFragmentManager?.let { fm ->
                fm.fragments[0]?.takeIf { it is BaseFragment }?.let { fragment ->
                    (fragment as BaseFragment).handleBackPressed()
                }
            } ?: false

            if (!dispatched) {
                super.onBackPressed()
            }
        }
    }

    /**
     * A stale sync opens the splash screen and finishes this activity, yet the remaining resume
     * steps still run.
     */
    override fun onResume() {
        super.onResume()
        Event.Bus.register(AppInternetStateCheckListener::class.java, this)
        (application as App).saveLastAppOpen()
        if (syncManager.isSyncStale()) {
            openSplash()
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            showNoInternetError()
        }
        // Shows the progress dialog again after a failed sync, since onPause dismissed it.
        if (syncFailed) {
            triggerProgressDialog()
        }
        dialogHolder?.onStart()
        melvarelManager.syncUser()
    }

    override fun onPause() {
        super.onPause()
        perspectiveDataUtil.onStart()
        dialogHolder?.release()
        // Dismissing with state loss allowed avoids errors when the pause happens close to the
        // state save; syncFailed keeps the failure for the next resume.
        syncProgressDialog?.dismissAllowingStateLoss()
        syncProgressDialog = null
        Event.Bus.unregister(AppInternetStateCheckListener::class.java, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Asks open info dialogs to dismiss before the instance state is saved.
        Event.Bus.post(InfoDialogListener::class.java).dismissWhenReady()
        super.onSaveInstanceState(outState)
    }

    override fun onStateChanged(isNetworkAvailable: Boolean) {
        // Only a lost connection shows a message; regaining the connection does nothing here.
        if (!isNetworkAvailable) {
            showNoInternetError()
        }
    }

    private fun showNoInternetError() {
        InfoDialogFragment.showMessage(R.string.error_no_internet)
    }
}
