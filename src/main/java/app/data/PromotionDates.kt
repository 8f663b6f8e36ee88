/*
 * Finds the start and end times of the promotion currently running for a points campaign wallet id
 * and the current shop types, querying on the IO dispatcher.
 */
package app.data

import com.fendedex.delikatesycentrum.models.database.promotions.Promotion
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PromotionDates {

    /**
     * Both bounds are strict, so a promotion that starts or ends exactly now does not match. When
     * several promotions match, the first row returned is used.
     */
    suspend fun getPromotionDates(pointsCampaignId: String?): Pair<Long, Long> {
        val currentTime = System.currentTimeMillis()
        val promotion = withContext(Dispatchers.IO) {
            SQLite.select()
                .from(Promotion::class.java)
                .where(Promotion_Table.fromDateMs.lessThan(currentTime))
                .and(Promotion_Table.toDateMs.greaterThan(currentTime))
                .and(Promotion_Table.pointsCampaignWalletId.eq(pointsCampaignId))
                .and(Promotion_Table.mutation.`in`(Shop.getShopTypes()))
                .queryList().firstOrNull()
        }
        // When no promotion matches, the result is (0, 0).
        return Pair(promotion?.fromDateMs ?: 0L, promotion?.toDateMs ?: 0L)
    }

}
