/*
 * Gson model of one text item and its colour, listed under text_content in NotAuthDashboard.
 */
package com.fendedex.delikatesycentrum.models.special_campaign

import com.google.gson.annotations.SerializedName

data class NoAuthDasboardContent(
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("color")
        val color: String? = null,
)
