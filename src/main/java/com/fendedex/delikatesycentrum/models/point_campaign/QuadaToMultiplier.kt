/*
 * Gson-bound multiplier holding a name, a description, an integer factor, a statute URL string and
 * button text, each null until its JSON key is present.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

class QuadaToMultiplier {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("factor")
    var factor: Int? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("statuteUrl")
    var statuteUrl: String? = null

    @SerializedName("buttonText")
    var buttonText: String? = null
}
