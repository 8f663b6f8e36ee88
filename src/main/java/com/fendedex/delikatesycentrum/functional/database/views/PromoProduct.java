package com.fendedex.delikatesycentrum.functional.database.views;

import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.fendedex.delikatesycentrum.models.database.products.Product;
import com.fendedex.delikatesycentrum.models.database.products.Product_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct;
import com.fendedex.delikatesycentrum.models.database.promotions.PromotionProduct_Table;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion_Table;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.db.b_2;

public class PromoProduct extends Product {

    private static final com.raizlabs.android.dbflow.sql.language.property.Property deliCardCondition =
            SQLite.a(Promotion_Table.type)
                    .f(PromotionType.DELICARD)
                    .a(b_2.g(""))
                    .a(PromotionProduct_Table.promotionPrice)
                    .b("weight");
    // Products joined with their promotion entries and promotions, grouped by product and promotion
    public static final com.raizlabs.android.dbflow.sql.Query promoProductQuery = SQLite.c(b_2.i("*"),deliCardCondition )
            .a(Product.class)
            .G(PromotionProduct.class)
            .b(PromotionProduct_Table.productId.x().b(Product_Table.productId.x()))
            .G(Promotion.class)
            .b(Promotion_Table.promoId.b(PromotionProduct_Table.promotion_promoId))
            .A(Product_Table.productId.x(),Promotion_Table.promoId.x());


    public PromoProduct() {
        super();
    }

    String promoProductId;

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

    float weight;

    String promoName;

    String promoDescription;

    long fromDateMs;

    long extraDateMs;

    PromotionType promotionType;

    String mutation;

    String pointsCampaignWalletId;
}
