/*
 * Coupon product record that Gson maps from JSON through the SerializedName keys and that Parceler
 * passes between Android components. Prices and dates are kept as strings, and id is a nullable
 * Integer. The setters return this so calls can be chained.
 */
package com.fendedex.delikatesycentrum.models.other;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class CouponProduct {

    @SerializedName("basic_price")
    public String basic_price;
    @SerializedName("date_start")
    public String date_start;
    /**
     * Boxed, so a missing id stays null; the parcel wrapper writes a marker for that case.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("image")
    public String image;
    @SerializedName("promo_price")
    public String promo_price;
    @SerializedName("title")
    public String title;
    @SerializedName("date_end")
    public String date_end;
    @SerializedName("type")
    public String type;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public CouponProduct setId(Integer id) {
        this.id = id;
        return this;
    }

    public CouponProduct setImage(String image) {
        this.image = image;
        return this;
    }

    public CouponProduct setTitle(String title) {
        this.title = title;
        return this;
    }

    public CouponProduct setType(String type) {
        this.type = type;
        return this;
    }
}
