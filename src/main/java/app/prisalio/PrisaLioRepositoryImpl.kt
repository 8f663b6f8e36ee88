/*
 * Builds seasonal coupon lists and a quiz model from remote coupon, offer and banner data. Coupons
 * are fetched and filtered by type, then either marked with a fixed state for invalid users or
 * matched against the user's custom offers. The quiz path runs fetchSeasonalCouponData, which in
 * turn calls fetchSeasonalCoupons. It then filters the cards by start date and state,
 * auto-activates pending coupons for enabled users and attaches the first banner. Failures are
 * mostly reported to Crashlytics and turned into Empty or null results rather than thrown.
 */
package app.prisalio

import android.util.Log
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import app.coupons.CouponState
import app.coupons2.SpecialCouponRepository
import app.model.DateHelper
import app.model.ValueProvider
import com.fendedex.delikatesycentrum.prisalio.model.PrisaLioModel
import com.fendedex.delikatesycentrum.prisalio.model.CouponCard
import com.fendedex.delikatesycentrum.prisalio.model.MeatSpecialCouponBadge
import com.fendedex.delikatesycentrum.prisalio.model.QuestionCard
import com.fendedex.delikatesycentrum.prisalio.model.QuizModel
import com.fendedex.delikatesycentrum.prisalio.model.TriviaModel
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioManager
import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioRepository
import com.fendedex.delikatesycentrum.base.utils.SeasonalPeriod
import com.fendedex.delikatesycentrum.functional.rest.interfaces.AppsoupApi
import com.fendedex.delikatesycentrum.functional.rest.interfaces.UserInterfaceKt
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.fendedex.delikatesycentrum.views.app_catcher.BannerRetrievingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Coupon types outside specialCouponTypes are discarded as soon as they are fetched, so this list
 * decides which coupons can ever reach the quiz.
 */
class PrisaLioRepositoryImpl(
    private val userRepository: ValueProvider,
    private val specialCouponTypes: List<SpecialCouponType>,
    private val meatManager: IPrisaLioManager,
    private val appsoupApi: AppsoupApi,
    private val userService: UserInterfaceKt,
    private val melvarelAnalyticsInterface: EventLogger,
    private val timeEngine : DateHelper
) : IPrisaLioRepository {

    /**
     * States that cause a coupon to be dropped from a valid user's seasonal list, through
     * isActivatableState.
     */
    private val activatableStates = listOf(CouponState.Available, CouponState.Reserved, CouponState.Pending)
        override suspend fun fetchCouponById(couponId:String?, numberOfItems:Int){
        SpecialCouponRepository.loadCoupons(couponId, numberOfItems)
    }
    /**
     * Returns true only when the state does not map to Available, Reserved or Pending; a state of
     * Activated or Used therefore passes.
     */
    private fun isActivatableState(state: String): Boolean {
        return !activatableStates.contains(CouponState.fromValue(state))
    }

    /**
     * Activates ToActivate coupons one by one in list order and updates each model's state in
     * place. It stops at the first failed call and returns false, so coupons activated before the
     * failure keep the Activated state. A null segmentId is sent as an empty string.
     */
    private suspend fun activateCoupons(coupons: List<PrisaLioModel>): Boolean {
        if (coupons.none { CouponState.fromValue(it.couponState) == CouponState.ToActivate }) {
            Log.d("catcher", "no coupons to activate")
            return true
        }
        coupons.filter { CouponState.fromValue(it.couponState) == CouponState.ToActivate }.forEach {
            val result = meatManager.activateCoupon(it.segmentId ?: "")
            Log.d("catcher", "${it.segmentId} activation was successful $result")
            if (result) {
                it.couponState = CouponState.Activated.toValue()
            } else {
                return false
            }
        }
        Log.d("catcher", "all coupons activated successfully")
        return true
    }


    /**
     * Returns null both when the request throws and when the response has no coupon list, and
     * fetchSeasonalCoupons turns either case into Empty.
     */
    private suspend fun fetchZenriBex(): List<SpecialCoupon>? {
        try {
            val response = appsoupApi.fetchZenriBexSuspend(null)
            return response.coupons?.filter { specialCouponTypes.contains(it.type) }
        } catch (e: Throwable) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("appsoup coupons retrieving failure")
            crashlytics.recordException(e)
            return null
        }
    }

    /**
     * Missing dates become 0 and a missing name becomes "". The active flag is false only for the
     * exact state string "Redeemed", and the badge fields are passed both flat and as a
     * MeatSpecialCouponBadge.
     */
    private fun toPrisaLioModel(coupon: SpecialCoupon, userTitle: String, couponState: String) =
        PrisaLioModel(
            coupon.startDate ?: 0L,
            coupon.validityDate ?: 0L,
            coupon.productName ?: "",
            coupon.omnibusPrice,
            coupon.omnibusPriceUnit,
            coupon.badge?.type,
            coupon.type?.name,
            coupon.badge?.line1,
            coupon.badge?.line2,
            coupon.badge?.line3,
            couponState != "Redeemed",
            MeatSpecialCouponBadge(
                coupon.badge?.type,
                coupon.badge?.line1,
                coupon.badge?.line2,
                coupon.badge?.line3
            ),
            coupon.bigImg,
            coupon.productName,
            coupon.measure,
            coupon.price,
            coupon.priceUnit,
            coupon.additionalDescription,
            coupon.additionalDescription2,
            coupon.additionalDescription3,
            coupon.clauseForLoggedUser,
            coupon.segmentId,
            userTitle,
            couponState,
            coupon.counter,
            coupon.isBeer ?: false
        )


    override suspend fun fetchSeasonalCoupons(period:SeasonalPeriod, isUserValid: Boolean): SeasonalCouponsResult {
        val coupons = fetchZenriBex() ?: return SeasonalCouponsResult.Empty
        // Without a valid user no offers are requested: Appvent coupons are shown as Activated and
        // all other coupons as Used, with an empty title.
        if (!isUserValid) {
            return SeasonalCouponsResult.Success(coupons.map { coupon ->
                toPrisaLioModel(coupon, "", if (coupon.type == SpecialCouponType.Appvent) CouponState.Activated.toValue() else CouponState.Used.toValue())
            })
        }
        // A failure to load custom offers discards the coupons that were already fetched and
        // returns Empty.
        val offer = try {
            userService.fetchEasterCustomOffer()
        } catch (e: Throwable) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("forcom coupons retrieving failure")
            crashlytics.recordException(e)
            return SeasonalCouponsResult.Empty
        }
        val userTitle = (userRepository.getTitle())
        return SeasonalCouponsResult.Success(coupons
            .filter { coupon -> offer.customerOffers.any { it.id == coupon.segmentId } }
            .map { coupon ->
                val customerOffer = offer.customerOffers.first { it.id == coupon.segmentId }
                // Each kept coupon takes the status of the first offer whose id equals its
                // segmentId; coupons without a matching offer were removed by the filter above.
                toPrisaLioModel(coupon, userTitle, customerOffer.status)
        }.filter { coupon -> isActivatableState(coupon.couponState) })
    }
    override suspend fun fetchSeasonalCouponData(): SeasonalCouponsResult {
        val period=(meatManager.provideActionPeriod())
        if(period!= SeasonalPeriod.Active) return SeasonalCouponsResult.Inactive

        // Runs only during the Active period; any other period returns Inactive without a network
        // call.
        val result = fetchSeasonalCoupons(period,(userRepository.isEnabled()))
        // Success is rewrapped with the same coupons, and every other result collapses to Empty.
        if (result is SeasonalCouponsResult.Success) return SeasonalCouponsResult.Success(result.coupons)
        return SeasonalCouponsResult.Empty
    }

    override suspend fun provideQuizModule(): QuizModel? {
        // Any exception from the coupon chain yields no quiz, in the same way as Inactive and
        // Empty results.
        val forcom: SeasonalCouponsResult = try {
            fetchSeasonalCouponData()
        } catch (e: Throwable) {
            return null
        }
        if (forcom is SeasonalCouponsResult.Inactive) return null
        if (forcom is SeasonalCouponsResult.Empty) return null
        val isUserValid =(userRepository.isEnabled())
        // A card is required when its coupon type equals "Appvent", ignoring case. Invalid users
        // lose cards that are not required and do not start today. Valid users lose only the Used
        // cards that started yesterday, so a Used card starting two days ago stays.
        val quizCards = if (forcom is SeasonalCouponsResult.Success) forcom.coupons
            .map { coupon -> CouponCard(coupon as PrisaLioModel, coupon.couponType?.uppercase() == "Appvent".uppercase()) }
            .filterNot { c ->
                if (!isUserValid) return@filterNot !c.isRequired && !timeEngine.isToday(c.prisaLioModel.startDate)
                (timeEngine.isYesterday(c.prisaLioModel.startDate) && CouponState.fromValue(c.prisaLioModel.couponState) == CouponState.Used)
            } else listOf()
        // Activation mutates the same PrisaLioModel objects the cards hold, so the quiz shows the
        // updated states; any single failure drops the whole quiz.
        if (userRepository.isEnabled() && !activateCoupons(quizCards.map { it.prisaLioModel })) {
            Log.d("catcher", "autoactivation failure")
            return null
        }

        val banners = try {
            appsoupApi.fetchBannersCoroutines("lappacz_okazji")
        } catch (e: Throwable) {
            null
        }
        // Only the first banner is used. Its button is shown unless its tags contain "no_button",
        // and missing tags also show the button.
        val banner =
            banners?.bannerList?.firstOrNull()?.let { TriviaModel(it.imgUrl ?: "", it.tags?.contains("no_button") != true) }
        // null means error
        if (banner == null) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("banners retrieving failure")
            crashlytics.recordException(BannerRetrievingException())
            return null
        }
        // Cards are ordered by QuizModel.sort before logging and returning, so the log below shows
        // the final order.
        val quizModel = QuizModel(quizCards, banner).sort()
        quizModel.quizCards.forEach {
            // Each coupon card is logged as its required flag, type, state and start date as
            // day.month, for example "true Appvent Activated 05.12".
            val text = when (it) {
                is CouponCard -> "${it.isRequired} ${it.prisaLioModel.couponType} ${it.prisaLioModel.couponState} ${
                    SimpleDateFormat(
                        "dd.MM",
                        Locale.getDefault()
                    ).format(it.prisaLioModel.startDate)
                }"
                else -> ""
            }
            Log.d("prisalio", text)
        }

        return quizModel
    }

    /**
     * Only records a QuizQuestionAnswered event with the fixed quiz id "MIESOPEDIA", the card's
     * segment id and the answer as "true" or "false"; no coupon state is changed here.
     */
    override suspend fun melvarelActivateCoupon(card: QuestionCard, isCorrect: Boolean) {
        melvarelAnalyticsInterface.logEvents(
            TrackingEvent.QuizQuestionAnswered.INSTANCE,
            *listOf(
                EventParam.QuizIdParam.INSTANCE to "MIESOPEDIA",
                EventParam.QuizQuestionIdParam.INSTANCE to card.couponSegmentId,
                EventParam.QuizQuestionCorrectParam.INSTANCE to isCorrect.toString()
            ).toTypedArray()
        )
    }

}
