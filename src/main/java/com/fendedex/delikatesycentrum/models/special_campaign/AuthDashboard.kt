package com.fendedex.delikatesycentrum.models.special_campaign

import tl.c_2

/**
 * All properties default to null, so a no-argument constructor exists; callers must null-check
 * every field, including the progress bar bounds.
 */
data class AuthDashboard(
        @c_2("info_image")
        val image: String? = null,
        @c_2("info_background_image")
        val infoBackgroundImage: String? = null,
        @c_2("background_color")
        val bgColor: String? = null,
        @c_2("progres_bar_min")
        val progressBarMin: Int? = null,
        @c_2("progres_bar_max")
        val progressBarMax: Int? = null,
        @c_2("progres_bar_levels")
        val progresBarLevels: List<Int>? = null,
        @c_2("not_enough_points_info")
        val notEnoughPointsInfo: String? = null,
        @c_2("enough_points_info")
        val enoughPointsInfo: String? = null,
        @c_2("prizes")
        val content: List<AuthDashboardContent>? = null
)
