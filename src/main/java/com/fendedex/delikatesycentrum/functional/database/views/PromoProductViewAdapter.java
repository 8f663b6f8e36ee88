/*
 * Registers the SQL view ViewPromoProducts, built from PromoProduct.promoProductQuery, and maps
 * its rows to PromoProduct. getCreationQuery supplies the CREATE VIEW statement, and
 * loadFromCursor fills a model through loadFields. Both exists and getPrimaryConditionClause use
 * buildConditionClause, which matches a row only when every listed column equals the model's
 * value. loadFields repeats PromoProductReader.readFields, and the column handles repeat the
 * reader's, so column changes belong in both places.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.ModelViewAdapter;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PromoProductViewAdapter extends ModelViewAdapter<PromoProduct>
{

    /**
     * Column handles used by buildConditionClause; each name matches the column that loadFields
     * reads for the same field.
     */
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

    public static final Property typeColumn =
        new Property(PromoProduct.class, "type");

    public static final Property mutationColumn =
        new Property(PromoProduct.class, "mutation");

    public static final Property pointsCampaignWalletIdColumn =
        new Property(PromoProduct.class, "pointsCampaignWalletId");

    /**
     * getCreationQuery embeds this name in the CREATE VIEW statement.
     */
    @Override
    public final String getViewName()
    {
        return "ViewPromoProducts";
    }

    /**
     * Builds a COUNT query over the view filtered by the all-column clause. It is true only if
     * some row equals the model in every compared column, so changing any one field, even a float
     * price, makes the model not found.
     */
    public final boolean queryExists(PromoProduct model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(PromoProduct.class).where(buildConditionClause(
            model)).hasData(wrapper);
    }

    /**
     * Same mapping as PromoProductReader.readFields: columns are read by name with defaults,
     * booleans go through an index and NULL check, and type is parsed by enum name.
     */
    public final void loadFields(FlowCursor cursor,
                                 PromoProduct model )
    {
        int index = -1;
        model.order = cursor.getIntOrDefault("order");

        model.productName = cursor.getStringOrDefault("productName");

        model.productType = cursor.getStringOrDefault("productType");

        model.imageUrl = cursor.getStringOrDefault("imageUrl");

        model.bigImageUrl = cursor.getStringOrDefault("bigImageUrl");

        model.price = cursor.getFloatOrDefault("price");

        model.quantityUnit = cursor.getStringOrDefault("quantityUnit");

        model.eanCode = cursor.getStringOrDefault("");

        model.promoDescription = cursor.getStringOrDefault("promoDescription");

        model.sapId = cursor.getStringOrDefault("");

        model.marketingName = cursor.getStringOrDefault("marketingName");

        model.marketingSubname = cursor.getStringOrDefault("marketingSubname");

        // An absent column (-1) or NULL gives false; only a present, non-NULL value is read as a
        // boolean.
        index = cursor.getColumnIndex("isProductStrongAlcohol");
        if (index != -1 && !cursor.isNull(index)) {
            model.isProductStrongAlcohol = cursor.getBoolean(index);
        } else {
            model.isProductStrongAlcohol = false;
        }

        index = cursor.getColumnIndex("isProductBeer");
        if (index != -1 && !cursor.isNull(index)) {
            model.isProductBeer = cursor.getBoolean(index);
        } else {
            model.isProductBeer = false;
        }

        // productId from the view goes into promoProductId, which buildConditionClause later
        // compares against the same column.
        model.promoProductId = cursor.getStringOrDefault("productId");

        // 0L when the left join found no promotion entry for the product.
        model.promotionPromoId = cursor.getLongOrDefault("promotion_promoId", 0L);

        model.promotionPrice = cursor.getFloatOrDefault("promotionPrice");

        model.promotionDeliPrice = cursor.getFloatOrDefault("promotionDeliPrice");

        model.omnibusPrice = cursor.getFloatOrDefault("omnibusPrice");

        model.omnibusProductType = cursor.getIntOrDefault("omnibusProductType", 0);

        index = cursor.getColumnIndex("isHitProduct");
        if (index != -1 && !cursor.isNull(index)) {
            model.isHitProduct = cursor.getBoolean(index);
        } else {
            model.isHitProduct = false;
        }

        model.priceDescription = cursor.getStringOrDefault("priceDescription");

        model.deliDescription = cursor.getStringOrDefault("deliDescription");

        model.promotionFromDateMs = cursor.getLongOrDefault("promotionProductFromDate");

        model.promotionToDateMs = cursor.getLongOrDefault("promotionProductToDate");

        // weight is the CASE column defined in PromoProduct.deliCardCondition.
        model.weight = cursor.getFloatOrDefault("weight");

        // The promotion's name column fills promoName.
        model.promoName = cursor.getStringOrDefault("name");

        model.promoDescription = cursor.getStringOrDefault("description");

        model.fromDateMs = cursor.getLongOrDefault("fromDateMs");

        model.extraDateMs = cursor.getLongOrDefault("");

        // valueOf throws IllegalArgumentException for names the enum does not declare. The catch
        // maps those to null, as with an absent or NULL column.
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

        model.mutation = cursor.getStringOrDefault("mutation");

        model.pointsCampaignWalletId = cursor.getStringOrDefault("pointsCampaignWalletId");
    }

    /**
     * No key column identifies a view row, so the clause ANDs an equality test for every column,
     * using the model's current field values.
     */
    public final OperatorGroup buildConditionClause(PromoProduct model )
    {
        final OperatorGroup clause = OperatorGroup.clause();

        clause.and(orderColumn.eq(model.order));

        clause.and(productNameColumn.eq(model.productName));

        clause.and(productTypeColumn.eq(model.productType));

        clause.and(imageUrlColumn.eq(model.imageUrl));

        clause.and(bigImageUrlColumn.eq(model.bigImageUrl));

        clause.and(priceColumn.eq(model.price));

        clause.and(quantityUnitColumn.eq(model.quantityUnit));

        clause.and(eanCodeColumn.eq(model.eanCode));

        clause.and(promoDescriptionColumn.eq(model.promoDescription));

        clause.and(sapIdColumn.eq(model.sapId));

        clause.and(marketingNameColumn.eq(model.marketingName));

        clause.and(marketingSubnameColumn.eq(model.marketingSubname));

        clause.and(isStrongAlcoholColumn.eq(model.isProductStrongAlcohol));

        clause.and(isBeerColumn.eq(model.isProductBeer));

        // productId is compared with promoProductId, the field loadFields filled from that column.
        clause.and(productIdColumn.eq(model.promoProductId));

        clause.and(promotionPromoIdColumn.eq(model.promotionPromoId));

        clause.and(promotionPriceColumn.eq(model.promotionPrice));

        clause.and(promotionDeliPriceColumn.eq(model.promotionDeliPrice));

        clause.and(omnibusPriceColumn.eq(model.omnibusPrice));

        clause.and(omnibusProductTypeColumn.eq(model.omnibusProductType));

        clause.and(isHitProductColumn.eq(model.isHitProduct));

        clause.and(priceDescriptionColumn.eq(model.priceDescription));

        clause.and(deliDescriptionColumn.eq(model.deliDescription));

        // The stored date column names, promotionProductFromDate and promotionProductToDate, pair
        // with the Ms fields.
        clause.and(promotionFromDateColumn.eq(model.promotionFromDateMs));

        clause.and(promotionToDateColumn.eq(model.promotionToDateMs));

        clause.and(weightColumn.eq(model.weight));

        // The promotion's name and description columns pair with promoName and promoDescription.
        clause.and(nameColumn.eq(model.promoName));

        clause.and(descriptionColumn.eq(model.promoDescription));

        clause.and(fromDateMsColumn.eq(model.fromDateMs));

        clause.and(extraDateColumn.eq(model.extraDateMs));

        // The enum is compared by its name, the same text loadFields parses, e.g.
        // PromotionType.DELICARD as "DELICARD". A null type stays null.
        com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType enumtype = model.promotionType;
        String type;
        if (enumtype != null)
            type = enumtype.name();
        else
            type = null;

        // withTable qualifies type with the table name, unlike the other columns in this clause.
        clause.and(typeColumn.withTable().eq(type));

        clause.and(mutationColumn.eq(model.mutation));

        clause.and(pointsCampaignWalletIdColumn.eq(model.pointsCampaignWalletId));

        return clause;
    }

    @Override
    public final Class<PromoProduct> getModelClass() {
        return PromoProduct.class;
    }

    @Override
    public boolean exists(PromoProduct model, DatabaseWrapper wrapper) {
        // The existence check DBFlow calls runs the all-column count query from queryExists.
        return queryExists(model, wrapper);
    }

    @Override
    public final String getCreationQuery() {
        // Produces "CREATE VIEW IF NOT EXISTS `ViewPromoProducts` AS " followed by the SQL text of
        // promoProductQuery. Because of IF NOT EXISTS, a view already in the database keeps its
        // old definition when the query changes.
        return "CREATE VIEW IF NOT EXISTS `" + getViewName() + "` AS " + PromoProduct.promoProductQuery.getQuery();
    }

    @Override
    public OperatorGroup getPrimaryConditionClause(PromoProduct model) {
        // The primary condition is the same all-column clause, so a lookup by model compares every
        // field.
        return buildConditionClause(model);
    }

    public PromoProductViewAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Supplies an empty model for each cursor row, which loadFromCursor then fills.
     */
    @Override
    public final PromoProduct newInstance() {
        return new PromoProduct();
    }

    /**
     * DBFlow calls this for each row; it delegates to loadFields.
     */
    @Override
    public void loadFromCursor(FlowCursor cursor, PromoProduct model) {
        loadFields(cursor, model);
    }
}
