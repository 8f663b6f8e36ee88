/*
 * Holds one promotion as received from JSON through Gson and kept in the database through DBFlow's
 * BaseModel, with @Parcel letting Parceler pass it between Android components. Dates go through
 * SecondsToMillisecondsAdapter and the type through PromotionTypeAdapter. Its product entries come
 * either from JSON or, when absent, from a database query on first access.
 */
package com.fendedex.delikatesycentrum.models.database.promotions;

import com.fendedex.delikatesycentrum.functional.rest.adapters.PromotionTypeAdapter;
import com.fendedex.delikatesycentrum.functional.rest.adapters.SecondsToMillisecondsAdapter;
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType;
import com.raizlabs.android.dbflow.structure.BaseModel;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import org.parceler.Parcel;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@Parcel
public class Promotion extends BaseModel {

    @SerializedName("id")
    public long promoId;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("order")
    public int promotionOrder;

    /**
     * Filled from the JSON key "action_type".
     */
    @SerializedName("action_type")
    public String pointsCampaignWalletId;

    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    @SerializedName("from_date")
    public long fromDateMs;

    @JsonAdapter(SecondsToMillisecondsAdapter.class)
    @SerializedName("to_date")
    public long toDateMs;

    @JsonAdapter(PromotionTypeAdapter.class)
    public PromotionType type;

    @SerializedName("mutation")
    public String mutation;

    /**
     * Either JSON key fills the list; Gson uses whichever one is present.
     */
    @SerializedName(value = "positions", alternate = "products_positions")
    public List<PromotionProduct> products;

    /**
     * Only a null list triggers the query, filtering PromotionProduct rows by this promoId; an
     * empty list is returned as is. The result stays in the field, so later calls skip the
     * database.
     */
    public List<PromotionProduct> getProducts() {
        if(products == null) {
            // Lazily load the products linked to this promotion from the database
            products = SQLite.select().from(PromotionProduct.class).where(PromotionProduct_Table.promotion_promoId.eq(promoId)).queryList();
        }

        return products;
    }

    public String getDescription() {
        return description;
    }

    public long getFromDateMs() {
        return fromDateMs;
    }

    public String getMutation() {
        return mutation;
    }

    public String getName() {
        return name;
    }

    public String getPointsCampaignWalletId() {
        return pointsCampaignWalletId;
    }

    public long getPromoId() {
        return promoId;
    }

    public int getPromotionOrder() {
        return promotionOrder;
    }

    public long getToDateMs() {
        return toDateMs;
    }

    public PromotionType getType() {
        return type;
    }

    public void setMutation(String mutation) {
        this.mutation = mutation;
    }
}
