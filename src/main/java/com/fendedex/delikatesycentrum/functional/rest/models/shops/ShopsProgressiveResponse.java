package com.fendedex.delikatesycentrum.functional.rest.models.shops;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;

import serialization.JsonKey;

/**
 * Holds the shop change set found under "data".
 */
public class ShopsProgressiveResponse extends BaseResponse {
    @JsonKey("data")
    private ShopsDataResponse shopsDataResponse;

    public ShopsDataResponse getShopsDataResponse() {
        return shopsDataResponse;
    }
}
