package com.fendedex.delikatesycentrum.models.special_campaign

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their @SerializedName values (sections vs data); every field may be
 * null.
 */
data class AuthDashboardContent(
        @SerializedName("required_points")
        val requiredPoints: Int? = null,
        @SerializedName("active_background_color")
        val activeBackgroundColor: String? = null,
        @SerializedName("unactive_background_color")
        val inactiveBackgroundColor: String? = null,
        @SerializedName("data")
        val sections: List<AuthDashboardSection>? = null,
)
