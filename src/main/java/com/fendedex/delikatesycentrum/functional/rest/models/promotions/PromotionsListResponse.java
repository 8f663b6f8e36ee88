/*
 * Gson model whose "data" array becomes a package-visible list of Promotion objects, readable from
 * other packages only through getPromotions.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.promotions;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;
import com.fendedex.delikatesycentrum.models.database.promotions.Promotion;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PromotionsListResponse extends BaseResponse {

    @SerializedName("data")
    List<Promotion> promotions;

    public List<Promotion> getPromotions() {
        return promotions;
    }
}
