/*
 * Holds one product decoded by UserOffer.parseProducts from the offer's message JSON, keyed by the
 * snake_case names. limitValue comes from the JSON. limitCapacity is supplied afterwards from the
 * matching UserOfferLimit, and isUserOfferProductOverLimit compares the two. Position gives the
 * order used by UserOffer.getProductsSorted.
 */
package com.fendedex.delikatesycentrum.models.database.userOffer;

import com.google.gson.annotations.SerializedName;

public class UserOfferProduct {

    @SerializedName("limit")
    int limit;

    /**
     * This field has no SerializedName. It is set by UserOffer.parseProducts and stays 0 when the
     * product's limitId matches no limit.
     */
    private double limitCapacity;

    @SerializedName("limit_id")
    String limitId;

    @SerializedName("limit_value")
    int limitValue;

    @SerializedName("name")
    String name;

    @SerializedName("position")
    int position;

    @SerializedName("price")
    float price;

    @SerializedName("promo_name1")
    String promoName1;

    @SerializedName("promo_name2")
    String promoName2;

    @SerializedName("unit")
    String unit;

    public int getLimit() {
        return limit;
    }

    public double getLimitCapacity() {
        return limitCapacity;
    }

    public String getLimitId() {
        return limitId;
    }

    public int getLimitValue() {
        return limitValue;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public float getPrice() {
        return price;
    }

    public String getPromoName1() {
        return promoName1;
    }

    public String getPromoName2() {
        return promoName2;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * The int limitValue is widened to double before the comparison. For example, limitValue 3
     * with capacity 2.5 gives true. With capacity left at 0 because no limit matched, any positive
     * limitValue counts as over the limit.
     */
    public boolean isUserOfferProductOverLimit(){
        return limitValue > limitCapacity;
    }

    public UserOfferProduct setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public void setLimitCapacity(double limitCapacity) {
        this.limitCapacity = limitCapacity;
    }

    public void setLimitId(String limitId) {
        this.limitId = limitId;
    }

    public void setLimitValue(int limitValue) {
        this.limitValue = limitValue;
    }

    public UserOfferProduct setName(String name) {
        this.name = name;
        return this;
    }

    public UserOfferProduct setPosition(int position) {
        this.position = position;
        return this;
    }

    public UserOfferProduct setPrice(float price) {
        this.price = price;
        return this;
    }

    public void setPromoName1(String promoName1) {
        this.promoName1 = promoName1;
    }

    public void setPromoName2(String promoName2) {
        this.promoName2 = promoName2;
    }

    public UserOfferProduct setUnit(String unit) {
        this.unit = unit;
        return this;
    }
}
