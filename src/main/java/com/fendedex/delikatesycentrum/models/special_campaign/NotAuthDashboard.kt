package com.fendedex.delikatesycentrum.models.special_campaign

import com.google.gson.annotations.SerializedName

/**
 * Shares the info_image and background_color @SerializedName values with AuthDashboard; bgImage
 * matches infoBackgroundImage.
 */
data class NotAuthDashboard(
    @SerializedName("info_image")
    val image: String? = null,
    @SerializedName("info_background_image")
    val bgImage: String? = null,
    @SerializedName("background_color")
    val bgColor: String? = null,
    @SerializedName("text_content")
    val textContent: List<NoAuthDasboardContent>? = null,
)
