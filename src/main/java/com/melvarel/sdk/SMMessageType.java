package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

/**
 * Content of an in-app message; the server sends it as a number (4 is a map, see
 * InternalInAppMessage).
 */
public enum SMMessageType {
    @SerializedName("1") Url,
    @SerializedName("2") Image,
    @SerializedName("3") Html,
    @SerializedName("4") Map
}
