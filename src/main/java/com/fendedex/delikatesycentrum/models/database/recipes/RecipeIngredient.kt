/*
 * Recipe ingredient row with chainable setters and getters that fill in defaults for quantity and
 * measure. Equality rests on the database id alone. Its Parcelable side writes and reads only a
 * single marker int.
 */
package com.fendedex.delikatesycentrum.models.database.recipes

import android.os.Parcel
import android.os.Parcelable

import com.fendedex.delikatesycentrum.models.constants.QuantityMeasure
import com.raizlabs.android.dbflow.structure.BaseModel

import com.google.gson.annotations.SerializedName

class RecipeIngredient : BaseModel(), Parcelable {

    @JvmField
    var id: Long = 0

    @JvmField
    @SerializedName("order")
    var order: Int = 0

    @JvmField
    @SerializedName("recipe_id")
    var ingredientId: String? = null

    @JvmField
    @SerializedName("quantity")
    var quantity: Double = 0.0

    @JvmField
    @SerializedName("quantity_measure")
    var quantityMeasure: String? = null

    @JvmField
    @SerializedName("title")
    var title: String? = null

    @JvmField
    var recipe: Recipe? = null

    fun setOrder(order: Int) = apply { this.order = order }

    /**
     * A quantity of zero or below is replaced by 1.0 and stored back, so this getter changes
     * state. For example, -2.0 returns 1.0 and the field becomes 1.0.
     */
    fun getQuantity() = if (quantity <= 0.0) 1.0.also { quantity = it } else quantity

    fun setQuantity(quantity: Double) = apply { this.quantity = quantity }

    fun setQuantityMeasure(quantityMeasure: String?) = apply { this.quantityMeasure = quantityMeasure }

    fun setTitle(title: String?) = apply { this.title = title }

    fun setRecipe(recipe: Recipe?) = apply { this.recipe = recipe }

    /**
     * A null measure returns the ITEM code, while the field itself stays null.
     */
    fun getQuantityMeasure(): String = quantityMeasure ?: QuantityMeasure.ITEM.code

    /**
     * Only `id` takes part in equality and the hash, so two unsaved ingredients that both have id
     * 0 compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other == null || javaClass != other.javaClass -> false
            else -> id == (other as RecipeIngredient).id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1) // presence marker only; no fields are parcelled
    }

    class Creator : Parcelable.Creator<RecipeIngredient> {
        override fun createFromParcel(parcel: Parcel): RecipeIngredient {
            // Consumes the marker int written by `writeToParcel` and returns a new ingredient with
            // default field values.
            parcel.readInt()
            return RecipeIngredient()
        }

        override fun newArray(size: Int): Array<RecipeIngredient?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipeIngredient> = Creator()
    }
}
