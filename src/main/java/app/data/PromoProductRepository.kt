/*
 * Builds DBFlow queries over the promo-product view for three uses: promoted products of one type,
 * products from bulletin folders, and the current promo row of a single product. The first two
 * share the same pattern. They left-join Tag so that applyAlcoholFilter can test tag rows, limit
 * rows to the active date window and to the shop types from Shop.getShopTypes(), and group by
 * product id so each product appears once. Alcohol is hidden whenever no user is logged in or the
 * user has not given alcohol consent.
 */
package app.data

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.constants.Alcohols
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin_Table
import com.fendedex.delikatesycentrum.models.database.products.Tag
import com.fendedex.delikatesycentrum.models.database.products.Tag_Table
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop
import app.state.TextState
import promo.bulletin.BulletinQueries
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where
import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PromoProductRepository {

    // Excludes products tagged as alcohol or wine unless they have no tag at all.
    @JvmStatic
    fun <T> applyAlcoholFilter(where: Where<T>, excludeAlcohol: Boolean): Where<T> {
        // Runs as soon as the method is called, even when excludeAlcohol is false. It collects the
        // id of every product with an Alcohol or Wine tag, grouped so each id is listed once.
        val alcoholProductIds = SQLite
            .select(Tag_Table.product_productId.`as`("value"))
            .from(Tag::class.java)
            .where(Tag_Table.productTagTitle.eq(Alcohols.Alcohol.value))
            .or(Tag_Table.productTagTitle.eq(Alcohols.Wine.value))
            .groupBy(Tag_Table.product_productId)
            .queryCustomList(TextState::class.java)
            .map(TextState::text)

        // The condition is checked on each joined tag row. A row with no tag (null title) passes.
        // A tagged row passes only if its product is not in the alcohol list, so every row of an
        // alcohol product is dropped.
        if (excludeAlcohol) {
            where.and(
                OperatorGroup
                    .clause(Tag_Table.productTagTitle.isNull())
                    .or(OperatorGroup.clause(Tag_Table.productTagTitle.isNotNull()).and(Tag_Table.product_productId.notIn(alcoholProductIds)))
            )
        }
        // The same Where instance is changed in place and returned, which is why callers can run
        // this inside also and ignore the result.
        return where
    }

    /**
     * Returns up to count products whose promotion covers now at both ends inclusively, that have
     * a non-null promo id, and whose mutation is a current shop type or null.
     */
    @JvmStatic
    fun getPromotedProducts(
        promotionType: PromotionType,
        count: Int,
    ): List<ViewPromoProducts2InternalTable> {
        // A single timestamp is used for both bounds, so the from and to checks test the same
        // instant.
        val currentTime = System.currentTimeMillis()
        val productIdProperty = ViewPromoProducts2Adapter.productIdProperty
        return SQLite.select()
            .from(ViewPromoProducts2InternalTable::class.java)
            .leftOuterJoin(Tag::class.java)
            .on(productIdProperty.withTable().eq(Tag_Table.product_productId.withTable()))
            .where(ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThanOrEq(currentTime))
            .and(ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThanOrEq(currentTime))
            .and(ViewPromoProducts2Adapter.promotionPromoIdProperty.isNotNull())
            .and(
                OperatorGroup
                    .clause(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes()))
                    .or(ViewPromoProducts2Adapter.mutationProperty.isNull())
            )
            .also { where ->
                applyAlcoholFilter(
                    where,
                    !User.isLoggedIn() || !User.USER_ALCOHOL_CONSENT.get()
                )
            }
            .apply {
                // A negative type id adds no type condition, so promotions of every type are
                // returned.
                if (promotionType.id >= 0) and(ViewPromoProducts2Adapter.typeProperty.eq(promotionType))
            }
            .orderBy(ViewPromoProducts2Adapter.promotionProductOrderProperty, true)
            .groupBy(productIdProperty)
            .limit(count)
            .queryList()
    }

    /**
     * Returns at most 6 products from promotions whose ids appear in the bulletin folders. The
     * inner join keeps only rows that have a matching Bulletin. Rows are ordered by promotion
     * order, then promotion id, then product order within the promotion.
     */
    fun getBulletinProducts() = System.currentTimeMillis().let { currentTime ->
        val promoIds = BulletinQueries.getFolders().map { it.promotionId }.toList()
        val promotionIdProperty = ViewPromoProducts2Adapter.promotionPromoIdProperty
        val productIdProperty = ViewPromoProducts2Adapter.productIdProperty
        SQLite.select()
            .from(ViewPromoProducts2InternalTable::class.java)
            .innerJoin(Bulletin::class.java)
            .on(promotionIdProperty.withTable().eq(Bulletin_Table.promotionId.withTable()))
            .leftOuterJoin(Tag::class.java)
            .on(productIdProperty.withTable().eq(Tag_Table.product_productId.withTable()))
            .where(promotionIdProperty.`in`(promoIds))
            .also { where ->
                applyAlcoholFilter(
                    where,
                    !User.isLoggedIn() || !User.USER_ALCOHOL_CONSENT.get()
                )
            }
            .and(ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThanOrEq(currentTime))
            .and(ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThanOrEq(currentTime))
            .and(
                OperatorGroup
                    .clause(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes()))
                    .or(ViewPromoProducts2Adapter.mutationProperty.isNull())
            )
            .orderBy(ViewPromoProducts2Adapter.promotionOrderProperty, true)
            .orderBy(promotionIdProperty, true)
            .orderBy(ViewPromoProducts2Adapter.promotionProductOrderProperty, true)
            .groupBy(productIdProperty)
            .limit(6)
            .queryList()
    }

    /**
     * Returns one row for the product on the IO dispatcher, or null when none matches. Unlike the
     * other two queries, a null mutation does not pass here, and the window uses fromDateMs and
     * toDateMs with an exclusive upper bound.
     */
    suspend fun getSearchPromoProducts(productId: String?): ViewPromoProducts2InternalTable? {
        return withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            SQLite.select()
                .from(ViewPromoProducts2InternalTable::class.java)
                .where(ViewPromoProducts2Adapter.productIdProperty.eq(productId))
                .and(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes()))
                .and(ViewPromoProducts2Adapter.fromDateMsProperty.lessThanOrEq(currentTime))
                .and(ViewPromoProducts2Adapter.toDateMsProperty.greaterThan(currentTime))
                .querySingle()
        }
    }

}
