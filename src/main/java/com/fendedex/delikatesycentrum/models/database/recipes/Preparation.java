/*
 * Holds one preparation step of a recipe: its description, optional image, step label and ordering
 * data, plus a link to the owning Recipe. The Gson annotations map the JSON keys onto the fields.
 * Preparation_Table and Preparation$$Parcelable read and write the public fields directly.
 */
package com.fendedex.delikatesycentrum.models.database.recipes;

import com.raizlabs.android.dbflow.structure.BaseModel;

import org.parceler.Parcel;

import com.google.gson.annotations.SerializedName;

@Parcel
public class Preparation extends BaseModel {

    /**
     * Database key assigned by the table's autoincrement; it stays 0 until saved, and exists
     * treats that as not stored.
     */
    public long id;

    @SerializedName("order")
    public int order;

    @SerializedName("image")
    public String image;

    @SerializedName("step_no")
    public String stepNo;

    /**
     * No SerializedName here, so Gson uses the field name; the database keeps only the recipe's
     * id.
     */
    public Recipe recipe;

    @SerializedName("description")
    public String description;

    @SerializedName("preparation_id")
    public int preparationId;

    public String getDescription() {
        // A null description comes back as "", so callers can use the text without a null check.
        return description == null ? "" : description;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getOrder() {
        return order;
    }

    public int getPreparationId() {
        return preparationId;
    }

    public Recipe getRecipe() {
        return recipe;
    }

    public String getStepNo() {
        return stepNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Preparation setId(long id) {
        this.id = id;
        return this;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPreparationId(int preparationId) {
        this.preparationId = preparationId;
    }

    public Preparation setRecipe(Recipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public void setStepNo(String stepNo) {
        this.stepNo = stepNo;
    }
}
