package app.data

import com.fendedex.delikatesycentrum.models.database.promotions.Promotion
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table
import com.fendedex.delikatesycentrum.models.shops.Shop
import com.raizlabs.android.dbflow.sql.language.SQLite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PromotionDates {

    suspend fun getPromotionDates(pointsCampaignId: String?): Pair<Long, Long> {
        val currentTime = System.currentTimeMillis()
        // Several promotions can match; only the first row returned supplies both dates.
        val promotion = withContext(Dispatchers.IO) {
            SQLite.select()
                .a(Promotion::class.java)
                .C(Promotion_Table.fromDateMs.o(currentTime))
                .z(Promotion_Table.toDateMs.g(currentTime))
                .z(Promotion_Table.pointsCampaignWalletId.d(pointsCampaignId))
                .z(Promotion_Table.mutation.j(Shop.getShopTypes()))
                .x().firstOrNull()
        }
        // With no matching promotion, both bounds fall back to 0L, giving Pair(0, 0).
        return Pair(promotion?.fromDateMs ?: 0L, promotion?.toDateMs ?: 0L)
    }

}
