package com.fendedex.delikatesycentrum.functional.database.views;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PromoProductReader extends QueryModelAdapter<PromoProduct> {

    public static final Property orderColumn =
        new Property(PromoProduct.class, "order");

    public static final Property productNameColumn =
        new Property(PromoProduct.class, "productName");

    public static final Property productTypeColumn =
        new Property(PromoProduct.class, "productType");

    public static final Property imageUrlColumn =
        new Property(PromoProduct.class, "imageUrl");

    public static final Property bigImageUrlColumn =
        new Property(PromoProduct.class, "bigImageUrl");

    public static final Property priceColumn =
        new Property(PromoProduct.class, "price");

    public static final Property quantityUnitColumn =
        new Property(PromoProduct.class, "quantityUnit");

    public static final Property eanCodeColumn =
        new Property(PromoProduct.class, "");

    public static final Property promoDescriptionColumn =
        new Property(PromoProduct.class, "promoDescription");

    public static final Property sapIdColumn =
        new Property(PromoProduct.class, "");

    public static final Property marketingNameColumn =
        new Property(PromoProduct.class, "marketingName");

    public static final Property marketingSubnameColumn =
        new Property(PromoProduct.class, "marketingSubname");

    public static final Property isStrongAlcoholColumn =
        new Property(PromoProduct.class, "isProductStrongAlcohol");

    public static final Property isBeerColumn =
        new Property(PromoProduct.class, "isProductBeer");

    public static final Property productIdColumn =
        new Property(PromoProduct.class, "productId");

    public static final Property promotionPromoIdColumn =
        new Property(PromoProduct.class, "promotion_promoId");

    public static final Property promotionPriceColumn =
        new Property(PromoProduct.class, "promotionPrice");

    public static final Property promotionDeliPriceColumn =
        new Property(PromoProduct.class, "promotionDeliPrice");

    public static final Property omnibusPriceColumn =
        new Property(PromoProduct.class, "omnibusPrice");

    public static final Property omnibusProductTypeColumn =
        new Property(PromoProduct.class, "omnibusProductType");

    public static final Property isHitProductColumn =
        new Property(PromoProduct.class, "isHitProduct");

    public static final Property priceDescriptionColumn =
        new Property(PromoProduct.class, "priceDescription");

    public static final Property deliDescriptionColumn =
        new Property(PromoProduct.class, "deliDescription");

    public static final Property promotionFromDateColumn =
        new Property(PromoProduct.class, "promotionProductFromDate");

    public static final Property promotionToDateColumn =
        new Property(PromoProduct.class, "promotionProductToDate");

    public static final Property weightColumn =
        new Property(PromoProduct.class, "weight");

    public static final Property nameColumn =
        new Property(PromoProduct.class, "name");

    public static final Property descriptionColumn =
        new Property(PromoProduct.class, "description");

    public static final Property fromDateMsColumn =
        new Property(PromoProduct.class, "fromDateMs");

    public static final Property extraDateColumn =
        new Property(PromoProduct.class, "");

    public static final WrapperProperty typeColumn =
        new WrapperProperty(PromoProduct.class, "type");

    public static final Property mutationColumn =
        new Property(PromoProduct.class, "mutation");

    public static final Property pointsCampaignWalletIdColumn =
        new Property(PromoProduct.class, "pointsCampaignWalletId");

    public final void readFields(final FlowCursor cursor, final PromoProduct entity) {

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
    public void loadFromCursor(FlowCursor cursor, Object model) {
        readFields(cursor, (PromoProduct)model);
    }
}
