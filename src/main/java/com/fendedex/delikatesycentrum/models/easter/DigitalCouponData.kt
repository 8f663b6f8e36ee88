/*
 * Wraps the content resource id that Gson reads from ContentResourceId.
 */
package com.fendedex.delikatesycentrum.models.easter

import com.google.gson.annotations.SerializedName

data class DigitalCouponData(
    @SerializedName("ContentResourceId")
    val contentResourceId: String
)
