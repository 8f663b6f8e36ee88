package com.fendedex.delikatesycentrum.functional.rest.models.shops;

import com.fendedex.delikatesycentrum.models.shops.Shop;

import java.util.List;

import serialization.JsonKey;

/**
 * Shop changes: integer ids under "deleted" and full Shop objects under "updated".
 */
public class ShopsDataResponse {
    @JsonKey("deleted")
    public List<Integer> shopsIdsToDelete;
    @JsonKey("updated")
    public List<Shop> shopsToUpdate;

    public List<Integer> getShopsIdsToDelete() {
        return shopsIdsToDelete;
    }

    public List<Shop> getShopsToUpdate() {
        return shopsToUpdate;
    }

}
