/*
 * Maps each row of a query result onto a PromoProduct by column name, without binding to a table
 * or view. loadFromCursor hands every row to readFields, which copies each named column into its
 * field. The column handles declared here wrap those same names. Absent or NULL columns fall back
 * to defaults, so a result that selects only some of the columns still loads.
 */
package com.fendedex.delikatesycentrum.functional.database.views;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.QueryModelAdapter;

import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class PromoProductReader extends QueryModelAdapter<PromoProduct> {

    /**
     * Each handle is typed to PromoProduct and wraps the column name that readFields reads for the
     * matching field, so conditions built from them refer to the same result columns.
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

    /**
     * The column is named productId, but readFields stores it in promoProductId.
     */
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

    /**
     * The stored names promotionProductFromDate and promotionProductToDate differ from the fields
     * they feed, promotionFromDateMs and promotionToDateMs.
     */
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

    public final void readFields(final FlowCursor cursor, final PromoProduct entity) {

        // Reused for every column that needs an explicit index and NULL check before reading.
        int index = -1;
        // Each getXOrDefault call looks up the column by name and returns a default when the
        // column is absent or NULL, instead of failing.
        entity.order = cursor.getIntOrDefault("order");
        entity.productName = cursor.getStringOrDefault("productName");
        entity.productType = cursor.getStringOrDefault("productType");
        entity.imageUrl = cursor.getStringOrDefault("imageUrl");
        entity.bigImageUrl = cursor.getStringOrDefault("bigImageUrl");
        entity.price = cursor.getFloatOrDefault("price");
        entity.quantityUnit = cursor.getStringOrDefault("quantityUnit");
        entity.eanCode = cursor.getStringOrDefault("");
        entity.promoDescription = cursor.getStringOrDefault("promoDescription");
        entity.sapId = cursor.getStringOrDefault("");
        entity.marketingName = cursor.getStringOrDefault("marketingName");
        entity.marketingSubname = cursor.getStringOrDefault("marketingSubname");
        // Booleans are read by index so that an absent column (index -1) and SQL NULL both give
        // false.
        index = cursor.getColumnIndex("isProductStrongAlcohol");
        if (index != -1 && !cursor.isNull(index)) {
            entity.isProductStrongAlcohol = cursor.getBoolean(index);
        } else {
            entity.isProductStrongAlcohol = false;
        }
        index = cursor.getColumnIndex("isProductBeer");
        if (index != -1 && !cursor.isNull(index)) {
            entity.isProductBeer = cursor.getBoolean(index);
        } else {
            entity.isProductBeer = false;
        }
        // The result column productId lands in promoProductId.
        entity.promoProductId = cursor.getStringOrDefault("productId");
        // The left join leaves this NULL for a product without a promotion entry, which becomes
        // 0L.
        entity.promotionPromoId = cursor.getLongOrDefault("promotion_promoId", 0L);
        entity.promotionPrice = cursor.getFloatOrDefault("promotionPrice");
        entity.promotionDeliPrice = cursor.getFloatOrDefault("promotionDeliPrice");
        entity.omnibusPrice = cursor.getFloatOrDefault("omnibusPrice");
        entity.omnibusProductType = cursor.getIntOrDefault("omnibusProductType", 0);
        index = cursor.getColumnIndex("isHitProduct");
        if (index != -1 && !cursor.isNull(index)) {
            entity.isHitProduct = cursor.getBoolean(index);
        } else {
            entity.isHitProduct = false;
        }
        entity.priceDescription = cursor.getStringOrDefault("priceDescription");
        entity.deliDescription = cursor.getStringOrDefault("deliDescription");
        entity.promotionFromDateMs = cursor.getLongOrDefault("promotionProductFromDate");
        entity.promotionToDateMs = cursor.getLongOrDefault("promotionProductToDate");
        // weight is the CASE expression from PromoProduct.deliCardCondition, read by its alias.
        entity.weight = cursor.getFloatOrDefault("weight");
        // The promotion's name column fills promoName.
        entity.promoName = cursor.getStringOrDefault("name");
        entity.promoDescription = cursor.getStringOrDefault("description");
        entity.fromDateMs = cursor.getLongOrDefault("fromDateMs");
        entity.extraDateMs = cursor.getLongOrDefault("");
        // type holds an enum constant name as text. valueOf maps "DELICARD" to
        // PromotionType.DELICARD. A name the enum does not declare throws IllegalArgumentException
        // and becomes null, the same as an absent or NULL column.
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
        entity.mutation = cursor.getStringOrDefault("mutation");
        entity.pointsCampaignWalletId = cursor.getStringOrDefault("pointsCampaignWalletId");
    }

    /**
     * Tells DBFlow which model class this adapter produces.
     */
    @Override
    public final Class<PromoProduct> getModelClass() {
        return PromoProduct.class;
    }

    public PromoProductReader(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Supplies a fresh PromoProduct for each row, which loadFromCursor then fills.
     */
    @Override
    public final PromoProduct newInstance() {
        return new PromoProduct();
    }

    /**
     * DBFlow calls this for each cursor row; all the mapping lives in readFields.
     */
    @Override
    public void loadFromCursor(FlowCursor cursor, PromoProduct model) {
        readFields(cursor, model);
    }
}
