package com.fendedex.delikatesycentrum.functional.rest.models.sync;

import com.fendedex.delikatesycentrum.functional.rest.models.BaseResponse;
import com.fendedex.delikatesycentrum.models.sync.ApiVersionModel;

import serialization.JsonKey;

/**
 * A single ApiVersionModel object, not a list, read from "data".
 */
public class ApiVersionResponse extends BaseResponse {

    @JsonKey("data")
    private ApiVersionModel model;

    public ApiVersionModel getModel() {
        return model;
    }
}
