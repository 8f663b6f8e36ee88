/*
 * Reads special coupons from the local DBFlow database and turns them into SpecialCouponState
 * lists for display. Queries keep only coupons inside their validity window, allowed by the user's
 * alcohol consent, offered in the current shop and having a counter id. For a logged-in user the
 * rows are sent to the user REST service, and the returned segments and counters mark each
 * coupon's activation and counter; guests get states built only from local data. activate reports
 * one coupon's activation to the same service and, on success, logs it and stamps the push tag.
 */
package app.coupons2

import app.analytics2.Analytics
import app.analytics2.EventLogger
import app.analytics2.EventParam
import app.analytics2.TrackingEvent
import com.raizlabs.android.dbflow.sql.language.property.Property
import app.messaging.PushTagsProvider
import app.shop.ShopRepository
import analytics.events.AnalyticsEvent
import com.fendedex.delikatesycentrum.functional.rest.Rest
import com.fendedex.delikatesycentrum.functional.rest.models.zenriBex.SpecialCouponBody
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponShop
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponShop_Table
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCouponType
import com.fendedex.delikatesycentrum.models.zenriBex.SpecialCoupon_Table
import com.fendedex.delikatesycentrum.views.pages.special_coupons.models.SpecialCouponState
import com.raizlabs.android.dbflow.sql.language.From
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own; the current shop code and the alcohol consent flag are read again on
 * each query, so results follow their latest values.
 */
object SpecialCouponRepository {

    /**
     * Restricts the query to coupons that are still valid and already visible at [time].
     */
    private fun From<SpecialCoupon>.filterValid(
        time: Long = System.currentTimeMillis()
    ): Where<SpecialCoupon> = where(
        SpecialCoupon_Table.validityDate.greaterThan(time)
    ).and(
        OperatorGroup.clause(
            OperatorGroup.clause(
                OperatorGroup.clause(
                    SpecialCoupon_Table.type.eq(
                        SpecialCouponType.Basic
                    )
                ).or(SpecialCoupon_Table.type.isNull())
            ).and(
                SpecialCoupon_Table.startDate.lessThan(time)
            )
        ).or(
            OperatorGroup.clause(
                SpecialCoupon_Table.type.eq(
                    SpecialCouponType.Daily
                )
            ).and(
                SpecialCoupon_Table.visibleFromDate.lessThan(time)
            )
        )
    )

    /**
     * The left outer join pairs each coupon with its shop rows by segmentId equals couponId, so
     * coupons with no shop rows still come back with null shop columns and pass through the
     * non-limited branch of the shop clause.
     */
    private fun queryShopCoupons(): List<SpecialCoupon> {
        // With no current shop the code is an empty string, so limited-store coupons match only
        // shop rows whose shopId is empty.
        val shopCode = ShopRepository.getInstance().currentShop?.shopCode ?: ""
        val shopCouponExpression = OperatorGroup.clause(
            OperatorGroup.clause(
                SpecialCoupon_Table.isLimitedStores.eq(false)
            ).or(
                SpecialCoupon_Table.isLimitedStores.isNull()
            )
        ).or(
            OperatorGroup.clause(
                SpecialCoupon_Table.isLimitedStores.eq(true)
            ).and(
                SpecialCouponShop_Table.shopId.eq(shopCode)
            )
        )

        val baseQuery = SQLite.select(
            Property.allProperty(SpecialCoupon::class.java)
        ).from(
            SpecialCoupon::class.java
        ).leftOuterJoin(
            SpecialCouponShop::class.java
        ).on(
            SpecialCoupon_Table.segmentId
                .withTable()
                .eq(
                    SpecialCouponShop_Table.couponId
                        .withTable()
                )
        )

        // In the alcohol clause an alcohol coupon survives only when consent is true; with consent
        // false both branches test isAlcohol = false, and a row with null isAlcohol fails both
        // comparisons in SQL. Rows are sorted by order descending, then startDate descending, then
        // productName ascending.
        return baseQuery.filterValid()
            .and(
                OperatorGroup.clause(
                    SpecialCoupon_Table.isAlcohol.eq(
                        false
                    )
                ).or(
                    SpecialCoupon_Table.isAlcohol.eq(
                        User.USER_ALCOHOL_CONSENT.get()
                    )
                )
            )
            .and(shopCouponExpression)
            .and(SpecialCoupon_Table.counterId.isNotNull())
            .orderBy(SpecialCoupon_Table.order, false)
            .orderBy(SpecialCoupon_Table.startDate, false)
            .orderBy(SpecialCoupon_Table.productName, true)
            .queryList()
    }

    /**
     * Daily coupons still before their start date are left out of the request. For coupons
     * A(segment s1, no personal segment, counter 5) and B(segment s2, personal p2, counter 7) the
     * body holds segments [s1, s2, p2] and counters [5, 7]; null ids are dropped.
     */
    private fun toRequestBody(coupons: List<SpecialCoupon>): SpecialCouponBody {
        val segmentIds = coupons.filterNot { it.isDailyCouponBeforeStartDate() }
            .mapNotNull { it.segmentId }
            .toList()

        val personalSegmentIds = coupons.filterNot { it.isDailyCouponBeforeStartDate() }
            .mapNotNull { it.personalSegmentId }
            .toList()

        val mergedSegments = ArrayList<String>().apply {
            addAll(segmentIds)
            addAll(personalSegmentIds)
        }
        val counterIds = coupons.filterNot { it.isDailyCouponBeforeStartDate() }.mapNotNull { it.counterId }.toList()
        return SpecialCouponBody(mergedSegments, counterIds)
    }

    /**
     * A null coupon sends an empty segment id. A thrown exception or a null response both give
     * Failure. Event logging needs a non-null coupon, but every success sets the push tag.
     */
    suspend fun activate(special: SpecialCoupon?, logger: EventLogger): ActivationResult {
        val response = runCatching {
            Rest.getUserServiceRestKt().addSpecialCouponToUser(special?.segmentId ?: "")
        }.getOrNull()
        return if (response?.isSuccessful == true) {
            if (special != null) {
                logger.logEvents(
                    TrackingEvent.CouponActivated.INSTANCE,
                    EventParam.CouponIdParam.INSTANCE to special.id.toString()
                )
                Analytics.getInstance().logCouponDisplay(AnalyticsEvent.SPECIAL_COUPON_ACTIVATION, special)
            }
            PushTagsProvider.getInstance().setLastCouponActivationTag(System.currentTimeMillis())
            ActivationResult.Success
        } else {
            ActivationResult.Failure
        }
    }

    /**
     * Callers only learn whether the service accepted the activation; no error detail is carried.
     */
    sealed class ActivationResult {
        object Success : ActivationResult()
        object Failure : ActivationResult()
    }


    /**
     * Empty means the enrichment request failed or returned null; a query with no matches gives
     * Success with an empty list instead.
     */
    sealed class CouponsResult {
        object Empty : CouponsResult()
        data class Success(val coupons: List<SpecialCouponState>) : CouponsResult()
    }

    /**
     * At most one coupon is loaded. couponSegmentId takes precedence over couponId, whose default
     * -1 is used only when the segment id is null.
     */
    suspend fun loadCoupons(couponSegmentId: String?, couponId: Int = -1): CouponsResult {
        val coupons = withContext(Dispatchers.IO) {
            val found = findCoupon(couponSegmentId, couponId)
            found?.let { listOf(it) } ?: emptyList()
        }
        // Returns before any login check or network call when nothing matched.
        if (coupons.isEmpty()) return withContext(Dispatchers.IO) {
            CouponsResult.Success(emptyList())
        }
        return if (!User.isLoggedIn()) toLocalCoupons(coupons)
        else coupons.enrichCoupons()
    }

    suspend fun loadCouponsForUser(): CouponsResult {
        val coupons = withContext(Dispatchers.IO) { queryShopCoupons() }
        return if (!withContext(Dispatchers.IO) { User.isLoggedIn() })
            toLocalCoupons(coupons) else coupons.enrichCoupons()
    }

    /**
     * Sends the coupons once, then builds a state for each. activated is the value of the segment
     * whose guid equals segmentId. dailyActivated is the personal segment's value, false when that
     * segment is absent, and true when the coupon has no personal segment. Example: segments
     * s1→false and p1→true give activated false and dailyActivated true, so the coupon is kept. If
     * p1 is missing it is dropped. A coupon with no matching segment is also dropped, unless it is
     * a daily coupon before its start date.
     */
    suspend fun List<SpecialCoupon>.enrichCoupons(): CouponsResult {
        val request = toRequestBody(this)
        val response = runCatching {
            Rest.getUserServiceRestKt().fetchZenriBex(request)
        }.getOrNull()
        return if (response == null) {
            CouponsResult.Empty
        } else {
            val states = this.map { coupon ->
                SpecialCouponState().also { state ->
                    state.coupon = coupon
                    // Each lookup scans the whole response list, so the work grows with coupons
                    // times segments.
                    val segment = response.segments.firstOrNull { coupon.segmentId == it.guid }
                    state.activated = segment?.value
                    val counter = response.counters.firstOrNull { coupon.counterId == it.id }
                    state.customerCounter = counter
                    state.dailyActivated =
                        if (coupon.personalSegmentId.isNullOrEmpty().not()) response.segments.firstOrNull {
                            coupon.personalSegmentId == it.guid
                        }?.value
                            ?: false
                        else true
                }
            }.filter { it.activated != null || it.coupon?.isDailyCouponBeforeStartDate() == true }
                .filter { it.dailyActivated == true }
                .toList()
            CouponsResult.Success(states)
        }
    }

    /**
     * Applies the same filters as queryShopCoupons, plus the identifying clause. querySingle
     * returns one matching row or null. It runs on the caller's thread.
     */
    fun findCoupon(couponSegmentId: String?, couponId: Int): SpecialCoupon? {
        val shopCode = ShopRepository.getInstance().currentShop?.shopCode ?: ""

        val shopExpression = OperatorGroup.clause(
            OperatorGroup.clause(
                SpecialCoupon_Table.isLimitedStores.withTable().eq(false)
            ).or(
                SpecialCoupon_Table.isLimitedStores.withTable().isNull()
            )
        ).or(
            OperatorGroup.clause(
                SpecialCoupon_Table.isLimitedStores.eq(true)
            ).and(
                SpecialCouponShop_Table.shopId.withTable().eq(shopCode)
            )
        )
        // A non-null segment id is used even when empty, and couponId is then ignored.
        val clause =
            couponSegmentId?.let { OperatorGroup.clause(SpecialCoupon_Table.segmentId.withTable().eq(it)) }
                ?: OperatorGroup.clause(SpecialCoupon_Table.id.withTable().eq(couponId))
        val baseQuery = SQLite.select(
            Property.allProperty(SpecialCoupon::class.java)
        ).from(
            SpecialCoupon::class.java
        ).leftOuterJoin(
            SpecialCouponShop::class.java
        ).on(
            SpecialCoupon_Table.segmentId
                .withTable()
                .eq(
                    SpecialCouponShop_Table.couponId
                        .withTable()
                )
        )
        return baseQuery.filterValid()
            .and(
                OperatorGroup.clause(
                    SpecialCoupon_Table.isAlcohol.eq(
                        false
                    )
                ).or(
                    SpecialCoupon_Table.isAlcohol.eq(
                        User.USER_ALCOHOL_CONSENT.get()
                    )
                )
            )
            .and(clause)
            .and(shopExpression)
            .and(
                SpecialCoupon_Table.counterId.isNotNull()
            ).querySingle()

    }

    /**
     * Checks only the validity window, not shop, alcohol or counter id. It loads every matching
     * row to count them, on the caller's thread.
     */
    fun hasCoupons(): Boolean {
        val baseQuery = SQLite.select().from(
            SpecialCoupon::class.java
        )

        return baseQuery.filterValid()
            .queryList().size > 0
    }

    /**
     * Guests get no activation or counter data. Coupons that have a personal segment id get
     * dailyActivated false and are removed by the filter. For example, coupons with personal ids
     * null, "" and p1 leave only the first two.
     */
    fun toLocalCoupons(coupons: List<SpecialCoupon>): CouponsResult {
        val states = coupons.map { coupon ->
            SpecialCouponState().also { state ->
                state.coupon = coupon
                state.activated = null
                state.customerCounter = null
                state.dailyActivated = coupon.personalSegmentId.isNullOrEmpty()
            }
        }.filter { it.dailyActivated == true }
            .toList()
        return CouponsResult.Success(states)

    }
}
