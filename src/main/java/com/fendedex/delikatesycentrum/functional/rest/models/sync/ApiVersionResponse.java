/*
 * Gson envelope mapping the "data" object to an ApiVersionModel alongside the fields inherited
 * from BaseResponse.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.sync;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;
import com.fendedex.delikatesycentrum.models.sync.ApiVersionModel;

import com.google.gson.annotations.SerializedName;

public class ApiVersionResponse extends BaseResponse {

    @SerializedName("data")
    private ApiVersionModel model;

    public ApiVersionModel getModel() {
        return model;
    }
}
