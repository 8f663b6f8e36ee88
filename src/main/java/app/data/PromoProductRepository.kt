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
    fun applyAlcoholFilter(where: Where, excludeAlcohol: Boolean): Where {
        val alcoholProductIds = SQLite
            .c(Tag_Table.product_productId.a("value"))
            .a(Tag::class.java)
            .C(Tag_Table.productTagTitle.d(Alcohols.Alcohol.value))
            .D(Tag_Table.productTagTitle.d(Alcohols.Wine.value))
            .B(Tag_Table.product_productId)
            .t(TextState::class.java)
            .map(TextState::text)

        // With excludeAlcohol false, where is returned exactly as passed in.
        if (excludeAlcohol) {
            where.z(
                OperatorGroup
                    .I(Tag_Table.productTagTitle.n())
                    .R(OperatorGroup.clause(Tag_Table.productTagTitle.m()).F(Tag_Table.product_productId.u(alcoholProductIds)))
            )
        }
        // Callers invoke this inside also, which discards this return value, so only changes made
        // to where itself reach the query.
        return where
    }

    @JvmStatic
    fun getPromotedProducts(
        promotionType: PromotionType,
        count: Int,
    ): List<ViewPromoProducts2InternalTable> {
        // Read once so the from-date and to-date conditions compare against the same instant.
        val currentTime = System.currentTimeMillis()
        val productIdProperty = ViewPromoProducts2Adapter.productIdProperty
        // Alcohol is excluded for anyone not logged in and for logged-in users without alcohol
        // consent.
        return SQLite.select()
            .a(ViewPromoProducts2InternalTable::class.java)
            .G(Tag::class.java)
            .b(productIdProperty.x().b(Tag_Table.product_productId.x()))
            .C(ViewPromoProducts2Adapter.promotionProductFromDateProperty.p(currentTime))
            .z(ViewPromoProducts2Adapter.promotionProductToDateProperty.h(currentTime))
            .z(ViewPromoProducts2Adapter.promotionPromoIdProperty.m())
            .z(
                OperatorGroup
                    .I(ViewPromoProducts2Adapter.mutationProperty.j(Shop.getShopTypes()))
                    .R(ViewPromoProducts2Adapter.mutationProperty.n())
            )
            .also { where ->
                applyAlcoholFilter(
                    where,
                    !User.isLoggedIn() || !User.USER_ALCOHOL_CONSENT.get()
                )
            }
            .apply {
                // A negative promotionType id adds no type condition, so promotions of every type
                // qualify.
                if (promotionType.id >= 0) z(ViewPromoProducts2Adapter.typeProperty.d(promotionType))
            }
            .F(ViewPromoProducts2Adapter.promotionProductOrderProperty, true)
            .B(productIdProperty)
            .C(count)
            .x()
    }

    /**
     * One timestamp, taken before the folders are read, serves both date conditions.
     */
    fun getBulletinProducts() = System.currentTimeMillis().let { currentTime ->
        val promoIds = BulletinQueries.getFolders().map { it.promotionId }.toList()
        // These property references are kept in locals because each is used more than once below.
        val promotionIdProperty = ViewPromoProducts2Adapter.promotionPromoIdProperty
        val productIdProperty = ViewPromoProducts2Adapter.productIdProperty
        SQLite.select()
            .a(ViewPromoProducts2InternalTable::class.java)
            .E(Bulletin::class.java)
            .b(promotionIdProperty.x().b(Bulletin_Table.promotionId.x()))
            .G(Tag::class.java)
            .b(productIdProperty.x().b(Tag_Table.product_productId.x()))
            .C(promotionIdProperty.j(promoIds))
            .also { where ->
                applyAlcoholFilter(
                    where,
                    !User.isLoggedIn() || !User.USER_ALCOHOL_CONSENT.get()
                )
            }
            .z(ViewPromoProducts2Adapter.promotionProductFromDateProperty.p(currentTime))
            .z(ViewPromoProducts2Adapter.promotionProductToDateProperty.h(currentTime))
            .z(
                OperatorGroup
                    .I(ViewPromoProducts2Adapter.mutationProperty.j(Shop.getShopTypes()))
                    .R(ViewPromoProducts2Adapter.mutationProperty.n())
            )
            .F(ViewPromoProducts2Adapter.promotionOrderProperty, true)
            .F(promotionIdProperty, true)
            .F(ViewPromoProducts2Adapter.promotionProductOrderProperty, true)
            .B(productIdProperty)
            .C(6)
            .x()
    }

    /**
     * Unlike the two queries above, this one applies no alcohol filter and bounds dates with
     * fromDateMs and toDateMs.
     */
    suspend fun getSearchPromoProducts(productId: String?): ViewPromoProducts2InternalTable? {
        // The query runs on the IO dispatcher, and the result may be null.
        return withContext(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            SQLite.select()
                .a(ViewPromoProducts2InternalTable::class.java)
                .C(ViewPromoProducts2Adapter.productIdProperty.d(productId))
                .z(ViewPromoProducts2Adapter.mutationProperty.j(Shop.getShopTypes()))
                .z(ViewPromoProducts2Adapter.fromDateMsProperty.p(currentTime))
                .z(ViewPromoProducts2Adapter.toDateMsProperty.g(currentTime))
                .y()
        }
    }

}
