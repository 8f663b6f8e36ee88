package com.fendedex.delikatesycentrum.models.special_campaign

import tl.c_2

/**
 * Shares the info_image and background_color c_2 values with AuthDashboard; bgImage matches
 * infoBackgroundImage.
 */
data class NotAuthDashboard(
    @c_2("info_image")
    val image: String? = null,
    @c_2("info_background_image")
    val bgImage: String? = null,
    @c_2("background_color")
    val bgColor: String? = null,
    @c_2("text_content")
    val textContent: List<NoAuthDasboardContent>? = null,
)
