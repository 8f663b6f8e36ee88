/*
 * Holds one nutrition entry: an id, a title, a display order and the owning Product.
 * NutritionValue_Table and NutritionValue$$Parcelable access its public fields directly, and other
 * code can use the accessors below.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class NutritionValue extends BaseModel {

    public int id;

    public Product product;

    @SerializedName("title")
    public String title;

    @SerializedName("order")
    public int order;

    public NutritionValue() {}

    /**
     * Equality and hashCode use only the title. Entries with the same title but different ids or
     * products are equal in hashed collections, and a null title makes either method throw
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NutritionValue that = (NutritionValue) o;

        return getTitle().equals(that.getTitle());
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public Product getProduct() {
        return product;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        return getTitle().hashCode();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Returns this so the call can be chained, unlike the other setters.
     */
    public NutritionValue setProduct(Product product) {
        this.product = product;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
