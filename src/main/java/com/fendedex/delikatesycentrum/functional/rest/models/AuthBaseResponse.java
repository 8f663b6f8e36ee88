package com.fendedex.delikatesycentrum.functional.rest.models;

import com.google.gson.annotations.SerializedName;

/**
 * Common part of the loyalty API's answers; an error body carries its message code and text.
 */
public class AuthBaseResponse {

    public static final String ETAG_HEADER = "ETag";

    @SerializedName("MessageCode")
    private String messageCode;

    @SerializedName("Message")
    private String message;

    public String getMessageCode() {
        return messageCode;
    }

    public String getMessage() {
        return message;
    }
}
