/*
 * Builds DBFlow SQLite queries for promo bulletins, their pages and page products, filtered by the
 * shop held in ShopRepository, by the current time and, for eligibility, by the user's gender,
 * alcohol consent and age from User. getBulletin is the shared lookup: isPageActive and
 * getPageProducts resolve a page to its bulletin through it, so a page only counts when its
 * bulletin matches the current shop's types or bulletinTypes. Nothing is cached; each call reads
 * the shop and clock afresh.
 */
package promo.bulletin

import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2Adapter
import com.fendedex.delikatesycentrum.functional.database.views.ViewPromoProducts2InternalTable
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
     * True only when the page exists, its bulletin passes getBulletin's type filter and
     * checkIfActive accepts the current time; a missing page gives a null bulletinId, which is
     * passed on as -1, and any null along the chain ends in false.
     */
    @JvmStatic
    fun isPageActive(pageId: Int) =
        SQLite.select()
            .from(BulletinPage::class.java)
            .where(BulletinPage_Table.id.eq(pageId))
            .querySingle()?.bulletinId.let {
                getBulletin(it ?: -1)
            }?.let { bulletin ->
                bulletin.checkIfActive(currentTimeMillis())
            } ?: false

    /**
     * Returns the page's products from the promo products view in the order of the page's
     * productIds, or an empty list when the page, the current shop or a matching bulletin is
     * missing.
     */
    @JvmStatic
    fun getPageProducts(pageId: Int): List<ViewPromoProducts2InternalTable> {
        val page = SQLite.select()
            .from(BulletinPage::class.java)
            .where(BulletinPage_Table.id.eq(pageId)).querySingle()
        // A null page is still checked below, so it ends in emptyList whatever getBulletin
        // returns.
        return getBulletin(page?.bulletinId ?: -1)?.let { bulletin ->
            val now = currentTimeMillis()
            // Rows must be in the page's product ids, belong to the bulletin's promotion and have
            // a mutation among Shop.getShopTypes() or none; groupBy keeps one row per product,
            // then sortedWith restores page order by index in productIds, e.g. ids [7, 3, 9] and
            // rows 3, 9, 7 sort to 7, 3, 9.
            page?.let { pageModel ->
                SQLite.select()
                    .from(ViewPromoProducts2InternalTable::class.java)
                    .where(ViewPromoProducts2Adapter.productIdProperty.`in`(pageModel.productIds))
                    .and(ViewPromoProducts2Adapter.promotionPromoIdProperty.eq(bulletin.promotionId))
                    .and(
                        OperatorGroup.clause(ViewPromoProducts2Adapter.mutationProperty.`in`(Shop.getShopTypes())).or(
                            ViewPromoProducts2Adapter.mutationProperty.isNull()
                        )
                    )
                    .let { query ->
                        // an active bulletin only shows products whose promotion is running now
                        if (bulletin.checkIfActive(now)) {
                            // From date is inclusive and to date exclusive, so a product ending
                            // exactly now is dropped.
                            query.and(
                                ViewPromoProducts2Adapter.promotionProductFromDateProperty.lessThanOrEq(
                                    now
                                )
                            ).and(
                                ViewPromoProducts2Adapter.promotionProductToDateProperty.greaterThan(
                                    now
                                )
                            )
                        } else {
                            // An inactive bulletin gets no date filter, so past and future
                            // promotion products still appear.
                            query
                        }
                    }
                    .groupBy(
                        ViewPromoProducts2Adapter.productIdProperty
                    ).queryList().sortedWith(Comparator { o1, o2 -> pageModel.productIds.indexOf(o1.productId) - pageModel.productIds.indexOf(o2.productId) })
                    .toList()

            }
        } ?: emptyList()
    }


    /**
     * Accepts the bulletin only if its type is one of the current shop's types or one of
     * bulletinTypes, with no date or user checks; without a current shop it returns null before
     * querying.
     */
    @JvmStatic
    fun getBulletin(bulletinId: Int): Bulletin? {
        val currentShopCode = ShopRepository.getInstance().getCurrentShop()
        if(currentShopCode == null)
            return null

        return SQLite.select()
            .from(Bulletin::class.java)
            .where(Bulletin_Table.id.eq(bulletinId))
            .and(
                OperatorGroup.clause(Bulletin_Table.bulletinType.`in`(currentShopCode.type)).or(
                    Bulletin_Table.bulletinType.`in`(
                        bulletinTypes
                    )
                )
            )
            .querySingle()
    }

    /**
     * Lists bulletins running now, with start and end both strict, whose promotion has a null
     * type, whose type is a shop type or "folder", and which are unlinked or linked to the current
     * shop; sorted by start date, then id, both ascending.
     */
    @JvmStatic
    fun getFolders(): List<Bulletin> {
        val currentShopCode = ShopRepository.getInstance().getCurrentShop()
        val currentShopId = currentShopCode?.shopCode ?: ""

        val shopTypes = ArrayList<String>()

        // With no current shop, only "delikarta" is matched besides "folder".
        if (currentShopCode != null)
            shopTypes.addAll(currentShopCode.type)
        else
            shopTypes.add("delikarta")

        val currentTime = currentTimeMillis()

        // The inner join drops bulletins without a Promotion row; the left join gives one row per
        // BulletinShop link, or one with null columns when there is none, and the shop clause
        // keeps only that unlinked row or the current shop's link.
        return SQLite.select()
            .from(Bulletin::class.java)
            .innerJoin(Promotion::class.java)
            .on(Bulletin_Table.promotionId.withTable().eq(Promotion_Table.promoId.withTable()))
            .leftOuterJoin(BulletinShop::class.java)
            .on(Bulletin_Table.id.withTable().eq(BulletinShop_Table.bulletinId.withTable()))
            .where(Bulletin_Table.startDate.lessThan(currentTime))
            .and(Bulletin_Table.endDate.greaterThan(currentTime))
            .and(OperatorGroup.clause(Bulletin_Table.bulletinType.`in`(shopTypes)).or(Bulletin_Table.bulletinType.eq("folder")))
            .and(Promotion_Table.type.isNull())
            // bulletins without a shop entry, or with one for the current shop
            .and(
                OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNull()).and(BulletinShop_Table.shopId.isNull())).or(
                    OperatorGroup.clause(BulletinShop_Table.bulletinId.isNotNull()).and(BulletinShop_Table.shopId.eq(currentShopId))
                )
            )
            .orderBy(Bulletin_Table.startDate, true)
            .orderBy(Bulletin_Table.id, true)
            .queryList()

    }

    /**
     * Returns this bulletin only if it is running now, has a bulletinTypes type and targets the
     * current user and shop; unlike getFolders it neither joins Promotion nor matches the shop's
     * own types.
     */
    @JvmStatic
    fun getEligibleBulletin(bulletinId: Int): Bulletin? {
        val currentShopCode = ShopRepository.getInstance().getCurrentShop()
        val currentShopId = currentShopCode?.shopCode ?: ""

        val currentTime = currentTimeMillis()

        // An alcoholConsent of false admits everyone, while true requires the user's consent to be
        // true; gender must be unset or equal the user's gender in lower case; with limits 18 and
        // 65 a user aged 30 passes and one aged 17 does not.
        return SQLite.select()
            .from(Bulletin::class.java)
            .leftOuterJoin(BulletinShop::class.java)
            .on(Bulletin_Table.id.withTable().eq(BulletinShop_Table.bulletinId.withTable()))
            .where(Bulletin_Table.endDate.greaterThan(currentTime))
            .and(Bulletin_Table.startDate.lessThan(currentTime))
            .and(Bulletin_Table.id.eq(bulletinId))
            .and(Bulletin_Table.bulletinType.`in`(bulletinTypes))
            .and(OperatorGroup.clause(Bulletin_Table.gender.isNull()).or(Bulletin_Table.gender.eq(User.USER_GENDER.get().lowercase())))
            .and(
                OperatorGroup.clause(Bulletin_Table.alcoholConsent.eq(false)).or(
                    Bulletin_Table.alcoholConsent.eq(
                        User.USER_ALCOHOL_CONSENT.get()
                    )
                )
            )
            // either no age limits (both 0) or the user's age within them
            .and(
                OperatorGroup.clause(OperatorGroup.clause(Bulletin_Table.minAge.eq(0)).and(Bulletin_Table.maxAge.eq(0))).or(
                    OperatorGroup.clause(
                        Bulletin_Table.minAge.lessThanOrEq(
                            User.USER_AGE.get()
                        )
                    )
                        .and(Bulletin_Table.maxAge.greaterThanOrEq(User.USER_AGE.get()))
                        .and(Bulletin_Table.minAge.notEq(0))
                        .and(Bulletin_Table.maxAge.notEq(0))
                )
            )
            .and(
                OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNull()).and(BulletinShop_Table.shopId.isNull())).or(
                    OperatorGroup.clause(BulletinShop_Table.bulletinId.isNotNull()).and(BulletinShop_Table.shopId.eq(currentShopId))
                )
            )
            .querySingle()

    }

    /**
     * Applies getEligibleBulletin's time, type, gender, alcohol, age and shop filters to all
     * bulletins instead of one id.
     */
    @JvmStatic
    fun getEligibleBulletins(): List<Bulletin> {
        val currentShopCode = ShopRepository.getInstance().getCurrentShop()
        val currentShopId = currentShopCode?.shopCode ?: ""

        val currentTime = currentTimeMillis()

        // Sorted by type ascending, so under SQLite's default text ordering "folder" rows precede
        // "magazyn", then newest start first, then id ascending.
        return SQLite.select()
            .from(Bulletin::class.java)
            .leftOuterJoin(BulletinShop::class.java)
            .on(Bulletin_Table.id.withTable().eq(BulletinShop_Table.bulletinId.withTable()))
            .where(Bulletin_Table.endDate.greaterThan(currentTime))
            .and(Bulletin_Table.startDate.lessThan(currentTime))
            .and(Bulletin_Table.bulletinType.`in`(bulletinTypes))
            .and(OperatorGroup.clause(Bulletin_Table.gender.isNull()).or(Bulletin_Table.gender.eq(User.USER_GENDER.get().lowercase())))
            .and(
                OperatorGroup.clause(Bulletin_Table.alcoholConsent.eq(false)).or(
                    Bulletin_Table.alcoholConsent.eq(
                        User.USER_ALCOHOL_CONSENT.get()
                    )
                )
            )
            // either no age limits (both 0) or the user's age within them
            .and(
                OperatorGroup.clause(OperatorGroup.clause(Bulletin_Table.minAge.eq(0)).and(Bulletin_Table.maxAge.eq(0))).or(
                    OperatorGroup.clause(
                        Bulletin_Table.minAge.lessThanOrEq(
                            User.USER_AGE.get()
                        )
                    )
                        .and(Bulletin_Table.maxAge.greaterThanOrEq(User.USER_AGE.get()))
                        .and(Bulletin_Table.minAge.notEq(0))
                        .and(Bulletin_Table.maxAge.notEq(0))
                )
            )
            .and(
                OperatorGroup.clause(OperatorGroup.clause(BulletinShop_Table.bulletinId.isNull()).and(BulletinShop_Table.shopId.isNull())).or(
                    OperatorGroup.clause(BulletinShop_Table.bulletinId.isNotNull()).and(BulletinShop_Table.shopId.eq(currentShopId))
                )
            )
            .orderBy(Bulletin_Table.bulletinType, true)
            .orderBy(Bulletin_Table.startDate, false)
            .orderBy(Bulletin_Table.id, true)
            .queryList()
    }

    /**
     * Fixed types accepted by getBulletin, getEligibleBulletin and getEligibleBulletins;
     * getBulletinTypes returns this same list.
     */
    private val bulletinTypes = listOf("magazyn", "folder")

    fun getBulletinTypes(): List<String> {
        return bulletinTypes
    }
}
