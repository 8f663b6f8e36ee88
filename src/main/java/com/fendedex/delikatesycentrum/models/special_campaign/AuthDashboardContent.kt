package com.fendedex.delikatesycentrum.models.special_campaign

import tl.c_2

/**
 * Property names differ from their c_2 values (sections vs data); every field may be null.
 */
data class AuthDashboardContent(
        @c_2("required_points")
        val requiredPoints: Int? = null,
        @c_2("active_background_color")
        val activeBackgroundColor: String? = null,
        @c_2("unactive_background_color")
        val inactiveBackgroundColor: String? = null,
        @c_2("data")
        val sections: List<AuthDashboardSection>? = null,
)
