/*
 * Ordered, titled tag attached to a product. Gson fills its order and title, and `@Parcel` lets
 * `Tag$$Parcelable` carry it through a Parcel.
 */
package com.fendedex.delikatesycentrum.models.database.products

import com.raizlabs.android.dbflow.structure.BaseModel

import org.parceler.Parcel

import com.google.gson.annotations.SerializedName

@Parcel
class Tag : BaseModel() {

    @SerializedName("order")
    var productTagOrder: Int = 0

    @SerializedName("title")
    var productTagTitle: String? = null

    var productTagId: Long = 0

    var product: Product? = null
}
