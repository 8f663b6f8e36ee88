/*
 * Holds one ingredient: an id, a title, a display order and the Product it belongs to. Its public
 * fields are read and written directly by Ingredient_Table and Ingredient$$Parcelable, as well as
 * through the accessors below.
 */
package com.fendedex.delikatesycentrum.models.database.products;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Ingredient extends BaseModel {

    public int id;

    public Product product;

    @SerializedName("title")
    public String title;

    @SerializedName("order")
    public int order;

    public Ingredient() {}

    /**
     * Equality and hashCode depend only on the title. Two ingredients with different ids or
     * products but the same title count as equal in sets and maps, and a null title makes either
     * method throw NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Ingredient that = (Ingredient) o;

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
     * Returns this so calls can be chained, unlike the other setters.
     */
    public Ingredient setProduct(Product product) {
        this.product = product;
        return this;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
