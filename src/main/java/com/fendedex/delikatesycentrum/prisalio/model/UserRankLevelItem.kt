/*
 * Rank level that Gson reads from the JSON keys name and points_required.
 */
package com.fendedex.delikatesycentrum.prisalio.model

import com.google.gson.annotations.SerializedName

data class UserRankLevelItem(
    @SerializedName("name")
    val name: String,

    @SerializedName("points_required")
    val pointsRequired: Int,
)
