/*
 * Gson model of the authenticated dashboard: images, background colour, progress-bar bounds and
 * level marks, texts for not enough and enough points, and prize entries under the JSON key
 * prizes.
 */
package com.fendedex.delikatesycentrum.models.special_campaign

import com.google.gson.annotations.SerializedName

/**
 * Missing JSON keys stay null, and the progres_bar keys must keep that spelling.
 */
data class AuthDashboard(
        @SerializedName("info_image")
        val image: String? = null,
        @SerializedName("info_background_image")
        val infoBackgroundImage: String? = null,
        @SerializedName("background_color")
        val bgColor: String? = null,
        @SerializedName("progres_bar_min")
        val progressBarMin: Int? = null,
        @SerializedName("progres_bar_max")
        val progressBarMax: Int? = null,
        @SerializedName("progres_bar_levels")
        val progresBarLevels: List<Int>? = null,
        @SerializedName("not_enough_points_info")
        val notEnoughPointsInfo: String? = null,
        @SerializedName("enough_points_info")
        val enoughPointsInfo: String? = null,
        @SerializedName("prizes")
        val content: List<AuthDashboardContent>? = null
)
