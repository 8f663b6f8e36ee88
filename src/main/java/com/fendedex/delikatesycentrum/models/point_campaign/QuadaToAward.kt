/*
 * Holds the Gson-mapped award of a QuadaTo campaign: its image path, amount and name, each of
 * which is null when absent.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

class QuadaToAward {
    @SerializedName("imgPath")
    var imgPath: String? = null

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("name")
    var name: String? = null
}
