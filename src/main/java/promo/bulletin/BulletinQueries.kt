package promo.bulletin

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
import com.fendedex.delikatesycentrum.models.database.banners.Banner_Table
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinPage
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinPage_Table
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinShop
import com.fendedex.delikatesycentrum.models.database.bulletin.BulletinShop_Table
import com.fendedex.delikatesycentrum.models.database.bulletin.Bulletin_Table
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table
import com.fendedex.delikatesycentrum.models.database.user.User
import com.fendedex.delikatesycentrum.models.shops.Shop

import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite

import app.shop.ShopRepository

import java.lang.System.currentTimeMillis

object BulletinQueries {

    /**
     * A missing page still calls getBulletin(-1) instead of stopping early. The result is false
     * whenever no bulletin comes back, including when there is no current shop.
     */
    @JvmStatic
    fun isPageActive(pageId: Int) =
        SQLite.select()
            .a(BulletinPage::class.java)
            .C(BulletinPage_Table.id.d(pageId))
            .y()?.bulletinId.let {
                getBulletin(it ?: -1)
            }?.let { bulletin ->
                bulletin.checkIfActive(currentTimeMillis())
            } ?: false

    @JvmStatic
    fun getPageProducts(pageId: Int): List<ViewPromoProducts2InternalTable> {
        val page = SQLite.select()
            .a(BulletinPage::class.java)
            .C(BulletinPage_Table.id.d(pageId)).y()
        // A missing page or an unmatched bulletin yields an empty list rather than null.
        return getBulletin(page?.bulletinId ?: -1)?.let { bulletin ->
            val now = currentTimeMillis()
            page?.let { pageModel ->
                SQLite.select()
                    .a(ViewPromoProducts2InternalTable::class.java)
                    .C(ViewPromoProducts2Adapter.productIdProperty.j(pageModel.productIds))
                    .z(ViewPromoProducts2Adapter.promotionPromoIdProperty.d(bulletin.promotionId))
                    .z(
                        OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.j(Shop.getShopTypes())).R(
                            ViewPromoProducts2Adapter.mutationProperty.n()
                        )
                    )
                    .let { query ->
                        // an active bulletin only shows products whose promotion is running now
                        if (bulletin.checkIfActive(now)) {
                            query.z(
                                ViewPromoProducts2Adapter.promotionProductFromDateProperty.p(
                                    now
                                )
                            ).z(
                                ViewPromoProducts2Adapter.promotionProductToDateProperty.g(
                                    now
                                )
                            )
                        } else {
                            // Inactive bulletins skip the date bounds, so their products are
                            // listed regardless of promotion dates.
                            query
                        }
                    }
                    .B(
                        ViewPromoProducts2Adapter.productIdProperty
                    ).x().sortedWith(Comparator { o1, o2 -> pageModel.productIds.indexOf(o1.productId) - pageModel.productIds.indexOf(o2.productId) })
                    .toList()

            }
        } ?: emptyList()
    }


    @JvmStatic
    fun getBulletin(bulletinId: Int): Bulletin? {
        // With no current shop this always returns null, which makes isPageActive false and
        // getPageProducts empty.
        val currentShopCode = ShopRepository.instance.getCurrentShop().getShop()
        if(currentShopCode == null)
            return null

        // Matches the id and checks bulletinType against both the shop's own types and
        // bulletinTypes.
        return SQLite.select()
            .a(Bulletin::class.java)
            .C(Bulletin_Table.id.d(bulletinId))
            .z(
                OperatorGroup.clause(Bulletin_Table.bulletinType.j(currentShopCode.type)).R(
                    Bulletin_Table.bulletinType.j(
                        bulletinTypes
                    )
                )
            )
            .y()
    }

    @JvmStatic
    fun getFolders(): List<Bulletin> {
        val currentShopCode = ShopRepository.instance.getCurrentShop().getShop()
        // With no current shop, the empty string is used as the shop id in the BulletinShop
        // condition.
        val currentShopId = currentShopCode?.shopCode ?: ""

        val shopTypes = ArrayList<String>()

        // The shop's types are copied into a fresh list. Without a shop, "delikarta" is the only
        // type used.
        if (currentShopCode != null)
            shopTypes.addAll(currentShopCode.type)
        else
            shopTypes.add("delikarta")

        // One timestamp serves both date bounds, so the start and end checks agree.
        val currentTime = currentTimeMillis()

        return SQLite.select()
            .a(Bulletin::class.java)
            .E(Promotion::class.java)
            .b(Bulletin_Table.promotionId.x().b(Promotion_Table.promoId.x()))
            .G(BulletinShop::class.java)
            .b(Bulletin_Table.id.x().b(BulletinShop_Table.bulletinId.x()))
            .C(Bulletin_Table.startDate.o(currentTime))
            .z(Bulletin_Table.endDate.g(currentTime))
            .z(OperatorGroup.clause(Bulletin_Table.bulletinType.j(shopTypes)).R(Bulletin_Table.bulletinType.d("folder")))
            .z(Promotion_Table.type.n())
            // bulletins without a shop entry, or with one for the current shop
            .z(
                OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.n()).F(BulletinShop_Table.shopId.n())).R(
                    OperatorGroup.clause(BulletinShop_Table.bulletinId.m()).F(BulletinShop_Table.shopId.d(currentShopId))
                )
            )
            .F(Bulletin_Table.startDate, true)
            .F(Bulletin_Table.id, true)
            .x()

    }

    /**
     * Same audience rules as getEligibleBulletins, restricted to one id; returns null when nothing
     * matches.
     */
    @JvmStatic
    fun getEligibleBulletin(bulletinId: Int): Bulletin? {
        val currentShopCode = ShopRepository.instance.getCurrentShop().getShop()
        val currentShopId = currentShopCode?.shopCode ?: ""

        val currentTime = currentTimeMillis()

        return SQLite.select()
            .a(Bulletin::class.java)
            .G(BulletinShop::class.java)
            .b(Bulletin_Table.id.x().b(BulletinShop_Table.bulletinId.x()))
            .C(Bulletin_Table.endDate.g(currentTime))
            .z(Bulletin_Table.startDate.o(currentTime))
            .z(Bulletin_Table.id.d(bulletinId))
            .z(Bulletin_Table.bulletinType.j(bulletinTypes))
            .z(OperatorGroup.clause(Bulletin_Table.gender.n()).R(Bulletin_Table.gender.d(User.USER_GENDER.get().toLowerCase())))
            .z(
                OperatorGroup.clause(Bulletin_Table.alcoholConsent.d(false)).R(
                    Bulletin_Table.alcoholConsent.d(
                        User.USER_ALCOHOL_CONSENT.get()
                    )
                )
            )
            // either no age limits (both 0) or the user's age within them
            .z(
                OperatorGroup.clause(OperatorGroup.clause(Bulletin_Table.minAge.d(0)).F(Bulletin_Table.maxAge.d(0))).R(
                    OperatorGroup.clause(
                        Bulletin_Table.minAge.p(
                            User.USER_AGE.get()
                        )
                    )
                        .F(Bulletin_Table.maxAge.h(User.USER_AGE.get()))
                        .F(Bulletin_Table.minAge.l(0))
                        .F(Bulletin_Table.maxAge.l(0))
                )
            )
            .z(
                OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.n()).F(BulletinShop_Table.shopId.n())).R(
                    OperatorGroup.clause(BulletinShop_Table.bulletinId.m()).F(BulletinShop_Table.shopId.d(currentShopId))
                )
            )
            .y()

    }

    /**
     * Filters by date window, bulletinTypes, gender, alcohol consent, age limits and shop
     * assignment. The user values are read once per call.
     */
    @JvmStatic
    fun getEligibleBulletins(): List<Bulletin> {
        val currentShopCode = ShopRepository.instance.getCurrentShop().getShop()
        val currentShopId = currentShopCode?.shopCode ?: ""

        val currentTime = currentTimeMillis()

        return SQLite.select()
            .a(Bulletin::class.java)
            .G(BulletinShop::class.java)
            .b(Bulletin_Table.id.x().b(BulletinShop_Table.bulletinId.x()))
            .C(Bulletin_Table.endDate.g(currentTime))
            .z(Bulletin_Table.startDate.o(currentTime))
            .z(Bulletin_Table.bulletinType.j(bulletinTypes))
            .z(OperatorGroup.clause(Bulletin_Table.gender.n()).R(Bulletin_Table.gender.d(User.USER_GENDER.get().toLowerCase())))
            .z(
                OperatorGroup.clause(Bulletin_Table.alcoholConsent.d(false)).R(
                    Bulletin_Table.alcoholConsent.d(
                        User.USER_ALCOHOL_CONSENT.get()
                    )
                )
            )
            // either no age limits (both 0) or the user's age within them
            .z(
                OperatorGroup.clause(OperatorGroup.clause(Bulletin_Table.minAge.d(0)).F(Bulletin_Table.maxAge.d(0))).R(
                    OperatorGroup.clause(
                        Bulletin_Table.minAge.p(
                            User.USER_AGE.get()
                        )
                    )
                        .F(Bulletin_Table.maxAge.h(User.USER_AGE.get()))
                        .F(Banner_Table.minAge.l(0))
                        .F(Banner_Table.maxAge.l(0))
                )
            )
            .z(
                OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.n()).F(BulletinShop_Table.shopId.n())).R(
                    OperatorGroup.clause(BulletinShop_Table.bulletinId.m()).F(BulletinShop_Table.shopId.d(currentShopId))
                )
            )
            .F(Bulletin_Table.bulletinType, true)
            .F(Bulletin_Table.startDate, false)
            .F(Bulletin_Table.id, true)
            .x()
    }

    /**
     * Only these types pass getBulletin and the eligibility queries; getBulletinTypes returns this
     * same list.
     */
    private val bulletinTypes = listOf("magazyn", "folder")

    fun getBulletinTypes(): List<String> {
        return bulletinTypes
    }
}
