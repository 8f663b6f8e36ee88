/*
 * Gson model that reads the boolean "Exists" key; when the key is missing the value stays false.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.user;

import com.google.gson.annotations.SerializedName;

public class CheckRegisterResponse {
    @SerializedName("Exists")
    boolean exist;

    public boolean isExist() {
        return exist;
    }
}
