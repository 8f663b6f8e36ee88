/*
 * Holds the campaign's dashboards for signed-out and signed-in users; a missing JSON key leaves
 * that one null.
 */
package com.fendedex.delikatesycentrum.models.special_campaign

import com.google.gson.annotations.SerializedName

data class SpecialCampaignDashboard(
    @SerializedName("not_authenticated")
    val notAuthDashboard: NotAuthDashboard? = null,
    @SerializedName("authenticated")
    val authDashboard: AuthDashboard? = null
)
