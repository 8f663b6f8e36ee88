/*
 * Factory methods for the prisalio feature, plus the private manager they return. The manager
 * stores campaign settings in Preferences under fixed keys through init and reads them back with
 * defaults of 0 or an empty string. From these it decides whether the campaign is active and
 * whether the notice dialog may appear. It also activates coupons over REST and reports failures
 * to Crashlytics. Until init has run, the dates are 0, so provideActionPeriod reports
 * NotAvailable.
 */
package app.torneria

import app.prisalio.PrisaLioNavigator
import app.prisalio.PrisaLioRepositoryImpl
import navigation.AppCatcherNavigation
import app.model.DateHelper
import app.model.ValueProvider
import app.analytics2.EventLogger
import app.points.QuadaToRepository
import app.prefs.Preferences
import app.util.DateCalendar
import com.fendedex.delikatesycentrum.prisalio.model.IPrisaLioSetup
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository
import com.fendedex.delikatesycentrum.base.utils.SeasonalPeriod
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt
import com.fendedex.delikatesycentrum.models.easter.Parameter
import com.fendedex.delikatesycentrum.models.easter.UserOffersActivateBody
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.fendedex.delikatesycentrum.views.app_catcher.CouponAutoActivationException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class PrisaLioModule {
    fun createPrisaLioRepository(
        userRepository: ValueProvider,
        meatManager: IPrisaLioManager,
        appsoupApi: AppsoupApi,
        userService: UserInterfaceKt,
        melvarelAnalyticsInterface: EventLogger,
        timeEngine: DateHelper
    ): IPrisaLioRepository {

        // The repository is limited to the Appvent and AppventSpecial coupon types passed here.
        return PrisaLioRepositoryImpl(
            userRepository,
            listOf(SpecialCouponType.Appvent, SpecialCouponType.AppventSpecial),
            meatManager,
            appsoupApi,
            userService,
            melvarelAnalyticsInterface,
            timeEngine
        )
    }

    fun createPrisaLioManager(
        sharedPrefsManager: Preferences,
        timeEngine: DateHelper,
        appsoupApi: AppsoupApi
    ): IPrisaLioManager {
        // Separate instances given the same Preferences share state, since every value lives under
        // fixed keys.
        return PrisaLioManager(sharedPrefsManager, timeEngine)
    }

    fun createPrisaLioStatus(meatEncyclopediaManager: IPrisaLioManager): AppCatcherNavigation {
        return PrisaLioNavigator(meatEncyclopediaManager)
    }

    fun createTimeBasedCalendar(timeEngine: DateHelper): QuadaToRepository {
        return QuadaToRepository(timeEngine)
    }
    private class PrisaLioManager(
        private val preferences: Preferences,
        private val timeEngine: DateHelper
    ) : IPrisaLioManager {

        private val startDateKey: String = "app.app_catcher_start_date"
        private val endDateKey: String = "app.app_catcher_end_date"
        private val regulationsUrlKey: String = "app.app_catcher_url_regulations"
        private val landingPageKey: String = "app.app_catcher_landing_page_webview"
        private val promotionTypeKey: String = "app.catcher_promotion_type"

        private val neverShowNoticeKey: String = "app.catcher_never_show_notice_dialog"
        private val lastNoticeTimestampKey: String = "app.catcher_last_notice_dialog_ts"
        private val noticeCounterKey: String = "app.catcher_notice_dialog_counter"
        private val maxNoticeCount: Int = 3

        /**
         * Returns false when the call throws, logging the throwable; otherwise it returns the
         * response's success flag. An unsuccessful response is also logged as a
         * CouponAutoActivationException but not thrown. Each call asks for one activation, with
         * Multiplicity set to 1.
         */
        override suspend fun activateCoupon(couponId: String): Boolean {
            val response = try {
                Rest.getUserServiceRestKt()
                    .basicCustomerOffersActivate(
                        couponId,
                        UserOffersActivateBody(listOf(Parameter("Multiplicity", "1")))
                    )
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().apply {
                    log("coupon activating failure")
                    recordException(throwable)
                }
                return false
            }
            if (!response.isSuccessful) {
                FirebaseCrashlytics.getInstance().apply {
                    log("coupon activating failure")
                    recordException(CouponAutoActivationException())
                }
            }
            return response.isSuccessful
        }

        /**
         * Overwrites every stored campaign value, but leaves the notice counter, the last-seen
         * time and the never-show flag untouched.
         */
        override fun init(setup: IPrisaLioSetup) {
            preferences.putLong(startDateKey, setup.provideStartDate())
            preferences.putLong(endDateKey, setup.provideEndDate())
            preferences.putString(regulationsUrlKey, setup.provideUrlRegulations())
            preferences.putString(landingPageKey, setup.provideLandingPage())
            preferences.putString(promotionTypeKey, setup.providePromotionType())
        }

        /**
         * Records now as the last-seen time and increments the stored counter, for example from 2
         * to 3, which stops further dialogs.
         */
        override fun makeDialogAsSeen() {
            preferences.putLong(lastNoticeTimestampKey, timeEngine.nowMillis())
            val count = preferences.getInt(noticeCounterKey)
            preferences.putInt(noticeCounterKey, count + 1)
        }

        override fun provideActionPeriod(): SeasonalPeriod {
            val now = timeEngine.nowMillis()
            val startDate = provideStartDate()
            val endDate = provideEndDate()

            // The start is exclusive and the end inclusive: with start 100 and end 200, now at 100
            // gives NotAvailable and now at 200 gives Active. Before init both are 0, so no
            // positive time counts as active.
            return if (now > startDate && now <= endDate) {
                SeasonalPeriod.Active
            } else {
                SeasonalPeriod.NotAvailable
            }
        }

        /**
         * Every condition must hold, and evaluation stops at the first false one. So
         * provideActionPeriod is read only after the deeplink, notification, day and never-show
         * checks pass. The day check requires the value from getCurrentDateOffset to exceed the
         * start of the day of the last recorded showing.
         */
        override suspend fun shouldShowNoticeDialog(isPrisalioNotificationOpened: Boolean): Boolean {
            // A launch that came through a deeplink suppresses the dialog.
            val shouldShowDialogByDeeplink = preferences.getBoolean("app.has_app_started_with_deeplink")

            // The counter is compared with <, so with maxNoticeCount 3 the dialog shows at most
            // three times.
            return !shouldShowDialogByDeeplink &&
                    !isPrisalioNotificationOpened &&
                    timeEngine.getCurrentDateOffset() > DateCalendar.dayStart(preferences.getLong(lastNoticeTimestampKey)) &&
                    !preferences.getBoolean(neverShowNoticeKey) &&
                    provideActionPeriod() == SeasonalPeriod.Active &&
                    preferences.getInt(noticeCounterKey, 0) < maxNoticeCount
        }

        /**
         * Stores the user's choice. True blocks the dialog, whatever the counter says, until false
         * is stored again.
         */
        override fun neverShowMeatNotice(neverShowNotice: Boolean) {
            preferences.putBoolean(neverShowNoticeKey, neverShowNotice)
        }

        /**
         * Without init, these getters fall back to 0 or an empty string.
         */
        override fun provideEndDate(): Long = preferences.getLong(endDateKey, 0L)

        override fun provideLandingPage(): String =
            preferences.getString(landingPageKey, "")

        override fun providePromotionType(): String =
            preferences.getString(promotionTypeKey, "")

        override fun provideStartDate(): Long = preferences.getLong(startDateKey, 0L)

        override fun provideUrlRegulations(): String =
            preferences.getString(regulationsUrlKey, "")
    }
}
