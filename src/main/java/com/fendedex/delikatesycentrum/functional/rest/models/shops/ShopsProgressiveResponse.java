/*
 * Gson envelope whose "data" object is parsed into a ShopsDataResponse, keeping the deleted ids
 * and the updated shops together.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.shops;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ShopsProgressiveResponse extends BaseResponse {
    @SerializedName("data")
    private ShopsDataResponse shopsDataResponse;

    public ShopsDataResponse getShopsDataResponse() {
        return shopsDataResponse;
    }
}
