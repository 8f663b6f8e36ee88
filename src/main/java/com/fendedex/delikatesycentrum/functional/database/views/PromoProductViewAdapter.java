package com.fendedex.delikatesycentrum.functional.database.views;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelViewAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.WrapperProperty;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PromoProductViewAdapter extends ModelViewAdapter<PromoProduct>
{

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

    @Override
    public final String getViewName()
    {
        return "ViewPromoProducts";
    }

    public final boolean queryExists(PromoProduct model, DatabaseWrapper wrapper) {
        return SQLite.delete().a(PromoProduct.class).C(buildConditionClause(
            model)).j(wrapper);
    }

    public final void loadFields(FlowCursor cursor,
                                 PromoProduct model )
    {
        int index = -1;
        model.order = cursor.o("order");

        model.productName = cursor.W("productName");

        model.productType = cursor.W("productType");

        model.imageUrl = cursor.W("imageUrl");

        model.bigImageUrl = cursor.W("bigImageUrl");

        model.price = cursor.j("price");

        model.quantityUnit = cursor.W("quantityUnit");

        model.eanCode = cursor.W("");

        model.promoDescription = cursor.W("promoDescription");

        model.sapId = cursor.W("");

        model.marketingName = cursor.W("marketingName");

        model.marketingSubname = cursor.W("marketingSubname");

        index = cursor.getColumnIndex("isProductStrongAlcohol");
        if (index != -1 && !cursor.isNull(index)) {
            model.isProductStrongAlcohol = cursor.b(index);
        } else {
            model.isProductStrongAlcohol = false;
        }

        index = cursor.getColumnIndex("isProductBeer");
        if (index != -1 && !cursor.isNull(index)) {
            model.isProductBeer = cursor.b(index);
        } else {
            model.isProductBeer = false;
        }

        model.promoProductId = cursor.W("productId");

        model.promotionPromoId = cursor.M("promotion_promoId", 0L);

        model.promotionPrice = cursor.j("promotionPrice");

        model.promotionDeliPrice = cursor.j("promotionDeliPrice");

        model.omnibusPrice = cursor.j("omnibusPrice");

        model.omnibusProductType = cursor.p("omnibusProductType", 0);

        index = cursor.getColumnIndex("isHitProduct");
        if (index != -1 && !cursor.isNull(index)) {
            model.isHitProduct = cursor.b(index);
        } else {
            model.isHitProduct = false;
        }

        model.priceDescription = cursor.W("priceDescription");

        model.deliDescription = cursor.W("deliDescription");

        model.promotionFromDateMs = cursor.K("promotionProductFromDate");

        model.promotionToDateMs = cursor.K("promotionProductToDate");

        model.weight = cursor.j("weight");

        model.promoName = cursor.W("name");

        model.promoDescription = cursor.W("description");

        model.fromDateMs = cursor.K("fromDateMs");

        model.extraDateMs = cursor.K("");

        index = cursor.getColumnIndex("type");
        if (index != -1 && !cursor.isNull(index)) {
            try {
                model.promotionType = com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType.valueOf(cursor.getString(index));
            } catch (java.lang.IllegalArgumentException e) {
                model.promotionType = null;
            }
        } else {
            model.promotionType = null;
        }

        model.mutation = cursor.W("mutation");

        model.pointsCampaignWalletId = cursor.W("pointsCampaignWalletId");
    }

    public final OperatorGroup buildConditionClause(PromoProduct model )
    {
        final OperatorGroup clause = OperatorGroup.clause();

        clause.F(orderColumn.d(model.order));

        clause.F(productNameColumn.d(model.productName));

        clause.F(productTypeColumn.d(model.productType));

        clause.F(imageUrlColumn.d(model.imageUrl));

        clause.F(bigImageUrlColumn.d(model.bigImageUrl));

        clause.F(priceColumn.d(model.price));

        clause.F(quantityUnitColumn.d(model.quantityUnit));

        clause.F(eanCodeColumn.d(model.eanCode));

        clause.F(promoDescriptionColumn.d(model.promoDescription));

        clause.F(sapIdColumn.d(model.sapId));

        clause.F(marketingNameColumn.d(model.marketingName));

        clause.F(marketingSubnameColumn.d(model.marketingSubname));

        clause.F(isStrongAlcoholColumn.d(model.isProductStrongAlcohol));

        clause.F(isBeerColumn.d(model.isProductBeer));

        clause.F(productIdColumn.d(model.promoProductId));

        clause.F(promotionPromoIdColumn.d(model.promotionPromoId));

        clause.F(promotionPriceColumn.d(model.promotionPrice));

        clause.F(promotionDeliPriceColumn.d(model.promotionDeliPrice));

        clause.F(omnibusPriceColumn.d(model.omnibusPrice));

        clause.F(omnibusProductTypeColumn.d(model.omnibusProductType));

        clause.F(isHitProductColumn.d(model.isHitProduct));

        clause.F(priceDescriptionColumn.d(model.priceDescription));

        clause.F(deliDescriptionColumn.d(model.deliDescription));

        clause.F(promotionFromDateColumn.d(model.promotionFromDateMs));

        clause.F(promotionToDateColumn.d(model.promotionToDateMs));

        clause.F(weightColumn.d(model.weight));

        clause.F(nameColumn.d(model.promoName));

        clause.F(descriptionColumn.d(model.promoDescription));

        clause.F(fromDateMsColumn.d(model.fromDateMs));

        clause.F(extraDateColumn.d(model.extraDateMs));

        com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType enumtype = model.promotionType;
        String type;
        if (enumtype != null)
            type = enumtype.name();
        else
            type = null;

        clause.F(typeColumn.z().d(type));

        clause.F(mutationColumn.d(model.mutation));

        clause.F(pointsCampaignWalletIdColumn.d(model.pointsCampaignWalletId));

        return clause;
    }

    @Override
    public final Class<PromoProduct> getModelClass() {
        return PromoProduct.class;
    }

    @Override
    public boolean exists(Object model, DatabaseWrapper wrapper) {
        return queryExists((PromoProduct) model, wrapper);
    }

    @Override
    public final String getCreationQuery() {
        return PromoProduct.promoProductQuery.e();
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(Object model) {
        return buildConditionClause((PromoProduct) model);
    }

    public PromoProductViewAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final PromoProduct newInstance() {
        return new PromoProduct();
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, Object model) {
        loadFields(cursor, (PromoProduct)model);
    }
}
