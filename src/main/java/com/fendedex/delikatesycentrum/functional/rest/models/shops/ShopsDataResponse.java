/*
 * Gson model splitting a shop sync payload into shop ids under "deleted" and Shop objects under
 * "updated". Either list is null when its key is absent.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.shops;

import com.fendedex.delikatesycentrum.models.shops.Shop;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ShopsDataResponse {
    @SerializedName("deleted")
    public List<Integer> shopsIdsToDelete;
    @SerializedName("updated")
    public List<Shop> shopsToUpdate;

    public List<Integer> getShopsIdsToDelete() {
        return shopsIdsToDelete;
    }

    public List<Shop> getShopsToUpdate() {
        return shopsToUpdate;
    }

}
