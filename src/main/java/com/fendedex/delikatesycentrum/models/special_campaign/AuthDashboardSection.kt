/*
 * Gson model of one section of a prize entry: a text, active and inactive images, and a type read
 * as AuthSectionType.
 */
package com.fendedex.delikatesycentrum.models.special_campaign

import com.google.gson.annotations.SerializedName

data class AuthDashboardSection(
        @SerializedName("type")
        val type: AuthSectionType? = null,
        @SerializedName("text")
        val text: String? = null,
        @SerializedName("active_image")
        val activeImage: String? = null,
        @SerializedName("unactive_image")
        val inactiveImage: String? = null,
)
