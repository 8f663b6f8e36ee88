package com.fendedex.delikatesycentrum.functional.rest.models;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the content API's answers: whether the request succeeded; the payload sits in
 * "data" of each subclass.
 */
public class BaseResponse {

    @SerializedName("success")
    protected boolean success;

    public boolean isSuccess() {
        return success;
    }
}
