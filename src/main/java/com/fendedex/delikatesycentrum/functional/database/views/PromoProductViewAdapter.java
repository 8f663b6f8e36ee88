package com.fendedex.delikatesycentrum.functional.database.views;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelViewAdapter;

import do_.p_2;
import do_.s_2;

import eo.b_2;
import eo.d_2;

import jo.i_2;
import jo.j_2;

public final class PromoProductViewAdapter extends ModelViewAdapter<PromoProduct>
{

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

    @Override
    public final String getViewName()
    {
        return "ViewPromoProducts";
    }

    public final boolean queryExists(PromoProduct model, i_2 wrapper) {
        return s_2.d().a(PromoProduct.class).C(buildConditionClause(
            model)).j(wrapper);
    }

    public final void loadFields(j_2 cursor,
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

    public final p_2 buildConditionClause(PromoProduct model )
    {
        final p_2 clause = p_2.H();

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
    public boolean exists(Object model, i_2 wrapper) {
        return queryExists((PromoProduct) model, wrapper);
    }

    @Override
    public final String getCreationQuery() {
        return PromoProduct.promoProductQuery.e();
    }

    @Override
    public p_2 getPrimaryConditionClause(Object model) {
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
    public void loadFromCursor(j_2 cursor, Object model) {
        loadFields(cursor, (PromoProduct)model);
    }
}
