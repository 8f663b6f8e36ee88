package com.fendedex.delikatesycentrum.models.other;

import org.parceler.Parcel;

import json.JsonKey;

/**
 * Parceler reads and writes the public fields directly, so the prices and dates travel even though
 * they have no accessors.
 */
@Parcel
public class CouponProduct {

    @JsonKey("basic_price")
    public String basic_price;
    @JsonKey("date_start")
    public String date_start;
    @JsonKey("id")
    public Integer id;
    @JsonKey("image")
    public String image;
    @JsonKey("promo_price")
    public String promo_price;
    @JsonKey("title")
    public String title;
    @JsonKey("date_end")
    public String date_end;
    @JsonKey("type")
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

    /**
     * Setters return this so that calls can be chained.
     */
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
