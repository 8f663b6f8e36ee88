package com.fendedex.delikatesycentrum.models.database.userOffer;

import tl.c_2;

/**
 * UserOffer.parseProducts copies this value into the capacity of products with the same limit id,
 * ignoring case.
 */
public class UserOfferLimit {

    @c_2("Id")
    private String limitId;

    @c_2("Value")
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
