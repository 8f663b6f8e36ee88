/*
 * Gson-filled product record with a name, a description, an image path and an integer factor;
 * absent keys stay null.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

class QuadaToProduct {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("factor")
    var factor: Int? = null

    @SerializedName("imgPath")
    var imgPath: String? = null

    @SerializedName("name")
    var name: String? = null
}
