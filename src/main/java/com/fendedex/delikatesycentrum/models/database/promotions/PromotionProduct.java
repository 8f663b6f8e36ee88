/*
 * Holds one product entry of a promotion: prices, descriptions, dates, badge and action data,
 * mapped from JSON by Gson and stored through DBFlow's BaseModel. Each entry links back to its
 * Promotion, and Promotion.getProducts finds entries by filtering on that link's promoId column.
 * Time fields pass through SecondsToMillisecondsAdapter and the subpromotion through
 * ProductSubpromotionTypeAdapter.
 */
package com.fendedex.delikatesycentrum.models.database.promotions;

import com.fendedex.delikatesycentrum.functional.rest.adapters.ProductSubpromotionTypeAdapter;
import com.fendedex.delikatesycentrum.functional.rest.adapters.SecondsToMillisecondsAdapter;
import com.fendedex.delikatesycentrum.models.product.ProductSubpromotionType;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PromotionProduct extends BaseModel {
    @SerializedName("product_id")
    public String productId;

    @SerializedName("price_description")
    public String priceDescription;

    @SerializedName("deli_description")
    public String deliDescription;

    @SerializedName("order")
    public int promotionProductOrder;

    @SerializedName("promotion_price")
    public float promotionPrice;

    @SerializedName("deli_price")
    public float promotionDeliPrice;

    /**
     * Package-private with no getter, so only code in this package reads it directly.
     */
    @SerializedName("omnibus_price_type")
    int omnibusProductType;

    @SerializedName("cena_omnibus")
    public float omnibusPrice;

    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    @SerializedName("from_date")
    public long promotionProductFromDate;

    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    @SerializedName("to_date")
    public long promotionProductToDate;

    @JsonAdapter(ProductSubpromotionTypeAdapter.class)
    @SerializedName("sub_promotion")
    public ProductSubpromotionType subpromotionType;

    @SerializedName("is_hit")
    public boolean isHitProduct;

    @SerializedName("action_title")
    public String actionName;

    @SerializedName("action_description")
    public String actionDescription;

    @SerializedName("action_additional_description")
    public String actionAdditionalDescription;

    /**
     * These action dates are separate from the product's own from_date and to_date.
     */
    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    @SerializedName("action_from_date")
    public long actionDateFrom;

    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    @SerializedName("action_to_date")
    public long actionDateTo;

    @SerializedName("action_price")
    public float actionPrice;

    @SerializedName("action_image")
    public String actionBadge;

    @SerializedName("action_deeplink")
    public String actionDeeplink;

    @SerializedName("badge")
    public String badge;

    @SerializedName("badge_desc")
    public String badgeDesc;

    /**
     * Link to the owning promotion; Promotion.getProducts queries on its promotion_promoId column.
     */
    public Promotion promotion;

    /**
     * A linked promotion is refreshed from the database by load() on every call, so each call
     * costs a query; a null link is returned as null without touching the database.
     */
    public Promotion getPromotion() {
        if(promotion != null) {
            promotion.load();
        }

        return promotion;
    }

    public String getDeliDescription() {
        return deliDescription;
    }

    public String getPriceDescription() {
        return priceDescription;
    }

    public String getProductId() {
        return productId;
    }

    public float getPromotionPrice() {
        return promotionPrice;
    }

    public long getPromotionProductFromDate() {
        return promotionProductFromDate;
    }

    public int getPromotionProductOrder() {
        return promotionProductOrder;
    }

    public long getPromotionProductToDate() {
        return promotionProductToDate;
    }

    /**
     * Returns this so calls can chain, as in new PromotionProduct().setPromotion(p).
     */
    public PromotionProduct setPromotion(Promotion promotion) {
        this.promotion = promotion;
        return this;
    }
}
