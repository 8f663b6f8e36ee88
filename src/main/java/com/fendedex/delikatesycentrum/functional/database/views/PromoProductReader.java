package com.fendedex.delikatesycentrum.functional.database.views;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import eo.b_2;
import eo.d_2;

import jo.j_2;

public final class PromoProductReader extends QueryModelAdapter<PromoProduct> {

    public static final b_2 orderColumn =
        new b_2(PromoProduct.class, "order");

    public static final b_2 productNameColumn =
        new b_2(PromoProduct.class, "productName");

    public static final b_2 productTypeColumn =
        new b_2(PromoProduct.class, "productType");

    public static final b_2 imageUrlColumn =
        new b_2(PromoProduct.class, "imageUrl");

    public static final b_2 bigImageUrlColumn =
        new b_2(PromoProduct.class, "bigImageUrl");

    public static final b_2 priceColumn =
        new b_2(PromoProduct.class, "price");

    public static final b_2 quantityUnitColumn =
        new b_2(PromoProduct.class, "quantityUnit");

    public static final b_2 eanCodeColumn =
        new b_2(PromoProduct.class, "");

    public static final b_2 promoDescriptionColumn =
        new b_2(PromoProduct.class, "promoDescription");

    public static final b_2 sapIdColumn =
        new b_2(PromoProduct.class, "");

    public static final b_2 marketingNameColumn =
        new b_2(PromoProduct.class, "marketingName");

    public static final b_2 marketingSubnameColumn =
        new b_2(PromoProduct.class, "marketingSubname");

    public static final b_2 isStrongAlcoholColumn =
        new b_2(PromoProduct.class, "isProductStrongAlcohol");

    public static final b_2 isBeerColumn =
        new b_2(PromoProduct.class, "isProductBeer");

    public static final b_2 productIdColumn =
        new b_2(PromoProduct.class, "productId");

    public static final b_2 promotionPromoIdColumn =
        new b_2(PromoProduct.class, "promotion_promoId");

    public static final b_2 promotionPriceColumn =
        new b_2(PromoProduct.class, "promotionPrice");

    public static final b_2 promotionDeliPriceColumn =
        new b_2(PromoProduct.class, "promotionDeliPrice");

    public static final b_2 omnibusPriceColumn =
        new b_2(PromoProduct.class, "omnibusPrice");

    public static final b_2 omnibusProductTypeColumn =
        new b_2(PromoProduct.class, "omnibusProductType");

    public static final b_2 isHitProductColumn =
        new b_2(PromoProduct.class, "isHitProduct");

    public static final b_2 priceDescriptionColumn =
        new b_2(PromoProduct.class, "priceDescription");

    public static final b_2 deliDescriptionColumn =
        new b_2(PromoProduct.class, "deliDescription");

    public static final b_2 promotionFromDateColumn =
        new b_2(PromoProduct.class, "promotionProductFromDate");

    public static final b_2 promotionToDateColumn =
        new b_2(PromoProduct.class, "promotionProductToDate");

    public static final b_2 weightColumn =
        new b_2(PromoProduct.class, "weight");

    public static final b_2 nameColumn =
        new b_2(PromoProduct.class, "name");

    public static final b_2 descriptionColumn =
        new b_2(PromoProduct.class, "description");

    public static final b_2 fromDateMsColumn =
        new b_2(PromoProduct.class, "fromDateMs");

    public static final b_2 extraDateColumn =
        new b_2(PromoProduct.class, "");

    public static final d_2 typeColumn =
        new d_2(PromoProduct.class, "type");

    public static final b_2 mutationColumn =
        new b_2(PromoProduct.class, "mutation");

    public static final b_2 pointsCampaignWalletIdColumn =
        new b_2(PromoProduct.class, "pointsCampaignWalletId");

    public final void readFields(final j_2 cursor, final PromoProduct entity) {

        int index = -1;
        entity.order = cursor.o("order");
        entity.productName = cursor.W("productName");
        entity.productType = cursor.W("productType");
        entity.imageUrl = cursor.W("imageUrl");
        entity.bigImageUrl = cursor.W("bigImageUrl");
        entity.price = cursor.j("price");
        entity.quantityUnit = cursor.W("quantityUnit");
        entity.eanCode = cursor.W("");
        entity.promoDescription = cursor.W("promoDescription");
        entity.sapId = cursor.W("");
        entity.marketingName = cursor.W("marketingName");
        entity.marketingSubname = cursor.W("marketingSubname");
        index = cursor.getColumnIndex("isProductStrongAlcohol");
        if (index != -1 && !cursor.isNull(index)) {
            entity.isProductStrongAlcohol = cursor.b(index);
        } else {
            entity.isProductStrongAlcohol = false;
        }
        index = cursor.getColumnIndex("isProductBeer");
        if (index != -1 && !cursor.isNull(index)) {
            entity.isProductBeer = cursor.b(index);
        } else {
            entity.isProductBeer = false;
        }
        entity.promoProductId = cursor.W("productId");
        entity.promotionPromoId = cursor.M("promotion_promoId", 0L);
        entity.promotionPrice = cursor.j("promotionPrice");
        entity.promotionDeliPrice = cursor.j("promotionDeliPrice");
        entity.omnibusPrice = cursor.j("omnibusPrice");
        entity.omnibusProductType = cursor.p("omnibusProductType", 0);
        index = cursor.getColumnIndex("isHitProduct");
        if (index != -1 && !cursor.isNull(index)) {
            entity.isHitProduct = cursor.b(index);
        } else {
            entity.isHitProduct = false;
        }
        entity.priceDescription = cursor.W("priceDescription");
        entity.deliDescription = cursor.W("deliDescription");
        entity.promotionFromDateMs = cursor.K("promotionProductFromDate");
        entity.promotionToDateMs = cursor.K("promotionProductToDate");
        entity.weight = cursor.j("weight");
        entity.promoName = cursor.W("name");
        entity.promoDescription = cursor.W("description");
        entity.fromDateMs = cursor.K("fromDateMs");
        entity.extraDateMs = cursor.K("");
        index = cursor.getColumnIndex("type");
        if (index != -1 && !cursor.isNull(index)) {
            try {
                entity.promotionType = com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType.valueOf(cursor.getString(index));
            } catch (java.lang.IllegalArgumentException e) {
                entity.promotionType = null;
            }

        } else {
            entity.promotionType = null;
        }
        entity.mutation = cursor.W("mutation");
        entity.pointsCampaignWalletId = cursor.W("pointsCampaignWalletId");
    }

    @Override
    public final Class<PromoProduct> getModelClass() {
        return PromoProduct.class;
    }

    public PromoProductReader(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final PromoProduct newInstance() {
        return new PromoProduct();
    }

    @Override
    public void loadFromCursor(j_2 cursor, Object model) {
        readFields(cursor, (PromoProduct)model);
    }
}
