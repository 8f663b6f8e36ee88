package com.fendedex.delikatesycentrum.models.special_campaign

import tl.c_2

/**
 * type may be null, so neither AuthSectionType value is guaranteed.
 */
data class AuthDashboardSection(
        @c_2("type")
        val type: AuthSectionType? = null,
        @c_2("text")
        val text: String? = null,
        @c_2("active_image")
        val activeImage: String? = null,
        @c_2("unactive_image")
        val inactiveImage: String? = null,
)
