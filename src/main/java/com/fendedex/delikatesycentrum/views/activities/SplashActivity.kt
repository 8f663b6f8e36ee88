package com.fendedex.delikatesycentrum.views.activities

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.barcode.DelicardBarcodeDialog
import app.binding2.SplashBinding
import app.core.AppConfig
import logging.SplashClosedEvent
import app.image3.ImageLoadValue
import app.image3.ImageLoader
import app.image3.ImageRequest
import logging.LoggingConfig
import app.media.cache.OnlineMediaManager
import app.messaging.PushTagsProvider
import app.prefs.AppUtils
import app.prefs.EnvironmentBadge
import app.prefs.TimeLogger
import app.sync2.SyncManager
import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.base.utils.SeasonalPeriod
import com.fendedex.delikatesycentrum.models.database.sync.SyncInfo
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.database.user.UserUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inverce.mod.core.IM
import com.inverce.mod.events.Event
import deeplink.DeeplinkUris
import com.airbnb.lottie.LottieCompositionFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import theme.ThemeRepository

/**
 * Entry point / splash screen activity for the app.
 *
 * This activity serves as the splash screen, initializing the app, checking for logged-in users,
 * and managing sync state. After the sync finishes, it navigates to the main activity.
 */
class SplashActivity : HiltSplashActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var prisaLioManager: IPrisaLioManager

    private var fallbackJob: Job? = null
    private lateinit var binding: SplashBinding
    private lateinit var delicardDialog: DelicardBarcodeDialog
    private var hasThemeImage = false
    @Inject
    lateinit var syncManager: SyncManager

    /**
     * Computed once per activity instance; a card number changing later in this screen is not
     * picked up.
     */
    private val hasValidCardNumber by lazy { UserUtils.doesUserHaveValidCardNumber() }
    private val screenName = "SPLASHSCREEN"
    private val animationFinished = MutableStateFlow(false)

    /**
     * Initializes application state and starts the sync.
     */
    private fun initialize() {
        PushTagsProvider.getInstance().refreshVisitedSectionsTag()
        EnvironmentBadge.showBadge(this)

        // apply sync theme
        applyTheme()

        if (AppConfig.Settings.APP_FIRST_RUN.get()) {
            clearFirstRunData()
        }

        // Any mismatch, including a first install with no stored version, clears SyncInfo once,
        // and clearSyncInfo then stores the current version.
        if ("2.22.1" != AppConfig.Settings.appVersion.get()) {
            clearSyncInfo()
        }

        if (AppConfig.Settings.FORCE_FIREBASE_TOKEN_UPDATE.get()) {
            // request a firebase token update when it was forced
            AppConfig.Settings.FORCE_FIREBASE_TOKEN_UPDATE.set(false)
            // The one-time force flag is consumed here and turned into a pending token update.
            AppConfig.Settings.firebaseTokenUpdate.set(true)
        }

        var hasUserData = User.isLoggedIn()
        PushTagsProvider.getInstance().setLoggedInTag(hasUserData)

        //Check if the version has changed since it was last reported
        if (AppUtils.getPrefs(IM.context(), "com.fendedex.delikatesycentrum").getString("lastReportedVersion", "") != "2.22.1") {
            // The version is stored before reporting, so reportAppVersion runs once per version
            // change. The empty default makes a first run report too.
            AppUtils.getPrefs(IM.context(), "com.fendedex.delikatesycentrum")
                .edit()
                .putString("lastReportedVersion", "2.22.1").apply()

            //Report the new version to tags
            PushTagsProvider.getInstance().setAppVersionTag("2.22.1");
        }

        // Logged-out users have target data cleared on every launch, not just the first.
        if (!hasUserData) User.clearUserTargetData()

        setupClickListeners()
        startSync()
    }

    /**
     * Opens the main activity of the application. If the splash activity was opened with a view intent,
     * the method creates a new intent with the ACTION_VIEW action and a data URI, then starts the main
     * activity using this new intent.
     */
    private fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // A deep link that opened the splash is forwarded as ACTION_VIEW with its URI so
        // MainActivity can handle it.
        if (AppUtils.isViewIntent(getIntent())) {
            intent.action = Intent.ACTION_VIEW
            intent.data = DeeplinkUris.getDeeplinkUri(getIntent())
        }

        finish()
        startActivity(intent)
    }

    /**
     * Clears data on first run of the app
     */
    private fun clearFirstRunData() {
        PushTagsProvider.getInstance().setRegisteredTag(false)
        User.clearUserTargetData()
        // Cleared last, so this first-run cleanup runs on one launch only.
        AppConfig.Settings.APP_FIRST_RUN.set(false)
    }

    /**
     * Clears sync info on app update
     */
    private fun clearSyncInfo() {
        SyncInfo.clearTable()
        AppConfig.Settings.appVersion.set("2.22.1")
    }

    /**
     * Retrieves the current sync theme from the theme repository and applies it to the splash screen.
     *
     * This method sets the background color of the splash screen container based on the theme's background
     * color value and loads the theme image.
     */
    private fun applyTheme() {
        val theme = ThemeRepository.syncTheme
        if (theme != null) {
            // A missing or malformed color makes parseColor throw. runCatching drops that and
            // keeps the layout's own background.
            runCatching { Color.parseColor(theme.bgColor) }.getOrNull()?.let { color ->
                binding.container.setBackgroundColor(color)
            }

            val imageFile = OnlineMediaManager("theme_images").getCachedFile(theme.image)
            // Remembered because updateState(IN_PROGRESS) re-applies image visibility after the
            // ERROR state hid it, e.g. on retry.
            hasThemeImage = imageFile != null
            setImageVisibility(imageFile != null)
            imageLoader.load(this, binding.themeImage, ImageRequest(
                image = ImageLoadValue(imageFile)
            ))
        } else {
            hasThemeImage = false
        }
    }

    /**
     * Sets up click listeners on UI elements within the SplashActivity. This method is responsible for defining
     * the behaviour when different UI elements are interacted with.
     */
    private fun setupClickListeners() {
        binding.showDelicard.setOnClickListener {
            // The dialog opens only for a valid card number; otherwise the tap does nothing.
            if (hasValidCardNumber) {
                delicardDialog = DelicardBarcodeDialog.newInstance(screenName)
                delicardDialog.showDialog(supportFragmentManager)
            }
        }
        binding.refreshButton.setOnClickListener {
            startSync()
        }
    }

    /**
     * Controls the visibility of various views in the SplashActivity layout based on the [hasTheme] parameter.
     *
     * @param hasTheme A boolean indicating whether the app has a theme image/logo to show.
     */
    private fun setImageVisibility(hasTheme: Boolean) {
        binding.themeLogoContainer.visibility = if (hasTheme) View.VISIBLE else View.GONE
        binding.themeImage.visibility = if (hasTheme) View.VISIBLE else View.GONE
        binding.brandLogoContainer.visibility = if (hasTheme) View.GONE else View.VISIBLE
    }

    /**
     * Updates the UI based on the current state of the activity.
     * @param state The new state of the activity.
     */
    private fun updateState(state: ActivityState) {
        when (state) {

            ActivityState.IN_PROGRESS -> {
                setImageVisibility(hasThemeImage)
                binding.syncProgressBar.visibility = View.VISIBLE
                // Progress restarts at 0 on every attempt, including retries from the refresh
                // button.
                binding.syncProgressBar.animateToProgress(0, true)
                val params = binding.syncProgressBar.layoutParams
                if (params is ConstraintLayout.LayoutParams) {
                    // position the progress bar depending on whether a theme image is shown
                    params.verticalBias = if (hasThemeImage) 1f else 0f
                    binding.syncProgressBar.layoutParams = params
                }
                binding.errorTitle.visibility = View.GONE
                binding.errorMessage.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the button's space, so the surrounding layout
                // does not shift.
                binding.showDelicard.visibility = if (hasValidCardNumber) View.VISIBLE else View.INVISIBLE
                binding.refreshButton.visibility = View.GONE
            }

            ActivityState.ERROR -> {
                setImageVisibility(false)
                binding.syncProgressBar.visibility = View.GONE
                binding.errorTitle.visibility = View.VISIBLE
                binding.errorMessage.visibility = View.VISIBLE
                binding.showDelicard.visibility = if (hasValidCardNumber) View.VISIBLE else View.INVISIBLE
                binding.refreshButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Initiates the synchronization process for the app.
     */
    private fun startSync() {
        syncManager.prepareSync(false)
        updateState(ActivityState.IN_PROGRESS)
        TimeLogger.logTimed("sync - start")
        Log.d("sync", "sync started")
        lifecycleScope.launch {
            // onFinish opens MainActivity at once if the animation already ended. Otherwise it
            // waits for whichever comes first: the animation finishing, or a 5000 ms fallback. The
            // onProgress percent example: 3 of 12 tasks gives (3/12)*100 = 25. With 0 of 0 the
            // result is NaN, which toInt turns into 0.
            syncManager.syncInitialData(
                onFinish = {
                    TimeLogger.logTimed("sync - end")
                    if (animationFinished.value) {
                        openMainActivity()
                    } else {
                        // Set up a fallback mechanism.
                        fallbackJob = lifecycleScope.launch(Dispatchers.Main) {
                            // Caps the extra wait after a finished sync at 5 seconds, however long
                            // the animation runs.
                            delay(5000)
                            Log.d("lottie", "fallback for animation")
                            openMainActivity()
                        }

                        // Also observe the animation.
                        lifecycleScope.launch(Dispatchers.Main) {
                            animationFinished.collectLatest { finished ->
                                if (finished) {
                                    // The animation has finished, so the fallback is no longer needed.
                                    fallbackJob?.cancel()
                                    // The fallback is cancelled before navigating so the 5 s timer
                                    // cannot fire later.
                                    openMainActivity()
                                    Log.d("lottie", "animation played gracefully, fallback cancelled")
                                }
                            }
                        }
                    }
                },
                onError = {
                    updateState(ActivityState.ERROR)
                    FirebaseCrashlytics.getInstance().recordException(Exception(it))
                    Log.d("sync", it?.message ?: "error")
                },
                onProgress = {
                    binding.syncProgressBar.setProgress(
                        ((finishedTasks.toFloat() / totalTasks) * 100).toInt()
                    )
                },
                isViewAction = AppUtils.isViewIntent(intent)
            )
        }
    }

    /**
     * Lifecycle method called when the activity is created.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down, this Bundle contains the data most recently supplied in onSaveInstanceState(Bundle). Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggingConfig.enabled = true

        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.container)

        if (AppConfig.isEmulatorCheckEnabled && AppUtils.isEmulator()) {
            startActivity(Intent(IM.context(), EmulatorActivity::class.java))
            finish()
            return
        }

        Log.i("lottie", prisaLioManager.provideActionPeriod().name)

        // Animation plays only above API 25, and only when the intro wizard is not marked seen
        // (null counts as unseen) or the seasonal period is Active.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && (User.SEEN_WIZARD_INTRO.get() != true || prisaLioManager.provideActionPeriod() == SeasonalPeriod.Active)) {
            val lottieTask = LottieCompositionFactory.fromRawRes(this, R.raw.emoji_lottie)
            lottieTask.addListener { composition ->
                // Lottie hands a task that finished before this listener was added its result twice
                // (at once and from its posted notice); a second initialize() cancelled the sync.
                if (binding.lottieBackground.composition != null) return@addListener
                Log.d("sync", "lottie asset loaded")
                binding.lottieBackground.setComposition(composition)
                binding.lottieBackground.addAnimatorListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            animationFinished.value = false
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            animationFinished.value = true
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            // A cancelled animation also counts as finished, so navigation never
                            // waits on it beyond the fallback.
                            animationFinished.value = true
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                            // The first repeat counts as finished, so a looping animation still
                            // lets the splash close after one cycle.
                            animationFinished.value = true
                        }

                    }
                )
                binding.lottieBackground.playAnimation()

                // initialize() runs inside this lambda, so the sync starts only after it is
                // invoked, never before the composition is assigned.
                initialize()
            }
        } else {
            binding.lottieBackground.apply {
                visibility = View.GONE
                cancelAnimation()
            }
            // Without the animation the flag starts true, so onFinish opens MainActivity directly
            // and no 5 s fallback is armed.
            animationFinished.value = true
            initialize()
        }
    }

    /**
     *  Lifecycle method called when the activity is about to be destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy of this activity, whichever path closed it.
        Event.Bus.post(SplashClosedEvent::class.java).onSplashClosed()
    }

    /**
     * Lifecycle method called when the activity has become visible to the user.
     */
    override fun onStart() {
        super.onStart()
        // Keeps the screen on only while the splash is visible; onStop clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Lifecycle method called when the activity is no longer visible to the user.
     */
    override fun onStop() {
        super.onStop()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
