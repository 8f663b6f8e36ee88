/*
 * Holds one entry of the offer's "Limits" JSON array. parseProducts matches its id
 * case-insensitively against each product's limitId and copies its value into that product's
 * limitCapacity.
 */
package com.fendedex.delikatesycentrum.models.database.userOffer;

import com.google.gson.annotations.SerializedName;

public class UserOfferLimit {

    @SerializedName("Id")
    private String limitId;

    @SerializedName("Value")
    private double limitValue;

    public String getLimitId() {
        return limitId;
    }

    public double getLimitValue() {
        return limitValue;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public void setLimitValue(double limitValue) {
        this.limitValue = limitValue;
    }
}
