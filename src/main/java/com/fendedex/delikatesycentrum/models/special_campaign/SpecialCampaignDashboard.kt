package com.fendedex.delikatesycentrum.models.special_campaign

import tl.c_2

/**
 * Either variant may be absent from the payload, which leaves that property null.
 */
data class SpecialCampaignDashboard(
    @c_2("not_authenticated")
    val notAuthDashboard: NotAuthDashboard? = null,
    @c_2("authenticated")
    val authDashboard: AuthDashboard? = null
)
