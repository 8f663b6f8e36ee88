/*
 * Holds a shopping product's display, price, stock and omnibus fields as mutable properties and
 * answers the OmnibusPriceInfo queries from them. The omnibus price counts only inside its time
 * window. The product kind is rebuilt from a stored ordinal. The name is taken from the
 * ShoppingListProduct row whose id is dbId. That row is queried through DBFlow on first access and
 * then cached, with fallbackName used when there is no row.
 */
package shoppinglist

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct
import com.fendedex.delikatesycentrum.models.database.shopping.ShoppingListProduct_Table
import com.fendedex.delikatesycentrum.models.omnibus.OmnibusProductType
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType
import com.raizlabs.android.dbflow.sql.language.SQLite
import app.omnibus2.OmnibusPriceInfo
import app.prefs.AppUtils

class ShoppingProduct :
    OmnibusPriceInfo {
    var code: String? = null
    var displayName: String? = null
    var unitPrice: Float = 0.0f
    var priceLabel: String? = null
    var subtitle: String? = null
    var subpromotionType: ProductSubpromotionType? = null
    var omnibusStart: Long = 0L
    var omnibusEnd: Long = 0L
    var promotionType: PromotionType? = null
    var discountId: Long? = null
    var promoted: Boolean = false
    var productId: Long = 0L
    var sku: String? = null
    var imageUrl: String? = null
    var category: String? = null
    var quantityUnit: String? = null
    var brand: String? = null
    var fallbackName: String? = null
    var barcode: String? = null
    var stock: Int? = null
    var lowestPrice: Double? = null
    var referencePrice: Double? = null
    var regularPrice: Float = 0f
    var unitWeight: Float = 0f
    var omnibusPriceValue: Float = 0f
    var omnibusProductKindOrdinal: Int = OmnibusProductType.NONE.ordinal
    var tag: String? = null
    var dbId: Int = -1

    /**
     * The query runs once on first access. Changing dbId afterwards does not change the cached
     * row, and a missing row stays null.
     */
    val databaseProduct by lazy {
        SQLite.select().from(ShoppingListProduct::class.java)
                .where(ShoppingListProduct_Table.id.eq(dbId)).querySingle()
    }

    override fun hasOmnibusPrice(): Boolean {
        val now = System.currentTimeMillis()
        // The window includes its start and excludes its end. With start 1000, end 2000 and now
        // 2000, this is false, and a zero price is also false.
        return (now < omnibusEnd && omnibusStart <= now) && omnibusPriceValue > 0f
    }

    fun isInStock(): Boolean? {
        // Without a sku, stock is reported as unknown (null) rather than false. A null stock
        // counts as 0, which gives false.
        sku ?: return null
        return (stock ?: 0) > 0
    }

    override fun getOmnibusPrice(): String = AppUtils.formatAmount(omnibusPriceValue)

    override fun getOmnibusPriceUnit(): String = AppUtils.unitLabel(quantityUnit)

    override fun getOmnibusProductKind(): OmnibusProductType =
            OmnibusProductType.values()[omnibusProductKindOrdinal]

    /**
     * When there is neither a database row name nor a fallback name, this is an empty string.
     */
    val resolvedName: String get() = databaseProduct?.name ?: fallbackName.orEmpty()
}
