/*
 * Describes a product row joined with its promotion data, together with the SQL that defines that
 * join. The query selects every column of Product, PromotionProduct and Promotion plus a computed
 * weight column, and groups by product id and promotion id. Left outer joins keep products that
 * have no promotion, with NULL promotion columns. The reader and view adapter in this package
 * assign the package-private fields below directly from the result columns.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Product_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.PropertyFactory;

public class PromoProduct extends Product {

    /**
     * For DELICARD promotions, weight holds the literal built by PropertyFactory. For every other
     * type, and for rows with no promotion (type NULL never matches), it takes the entry's
     * promotionPrice. The result is exposed under the alias "weight".
     */
    private static final com.raizlabs.android.dbflow.sql.language.property.Property deliCardCondition =
            SQLite._case(Promotion_Table.type)
                    .when(PromotionType.DELICARD)
                    .then(PropertyFactory.from(""))
                    ._else(PromotionProduct_Table.promotionPrice)
                    .end("weight");
    // Products joined with their promotion entries and promotions, grouped by product and promotion
    public static final com.raizlabs.android.dbflow.sql.Query promoProductQuery = SQLite.select(Property.ALL_PROPERTY,deliCardCondition )
            .from(Product.class)
            .leftOuterJoin(PromotionProduct.class)
            .on(PromotionProduct_Table.productId.withTable().eq(Product_Table.productId.withTable()))
            .leftOuterJoin(Promotion.class)
            .on(Promotion_Table.promoId.eq(PromotionProduct_Table.promotion_promoId))
            .groupBy(Product_Table.productId.withTable(),Promotion_Table.promoId.withTable());


    /**
     * No-argument constructor that newInstance in both adapters relies on.
     */
    public PromoProduct() {
        super();
    }

    /**
     * Filled from the result column productId.
     */
    String promoProductId;

    /**
     * Read from promotion_promoId; it is 0 when the row has no promotion.
     */
    long promotionPromoId;

    float promotionPrice;

    float promotionDeliPrice;

    float omnibusPrice;

    int omnibusProductType;

    boolean isHitProduct;

    String priceDescription;

    String deliDescription;

    long promotionFromDateMs;

    long promotionToDateMs;

    /**
     * Holds the CASE result from deliCardCondition.
     */
    float weight;

    String promoName;

    String promoDescription;

    long fromDateMs;

    long extraDateMs;

    /**
     * Parsed from the text column type by enum constant name; it is null when the column is
     * absent, NULL or unknown.
     */
    PromotionType promotionType;

    String mutation;

    String pointsCampaignWalletId;
}
