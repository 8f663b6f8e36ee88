package com.fendedex.delikatesycentrum.models.point_campaign

import tl.c_2

class QuadaToMultiplier {
    @c_2("description")
    var description: String? = null

    /**
     * factor is a nullable Int, so an unset factor is null rather than zero.
     */
    @c_2("factor")
    var factor: Int? = null

    @c_2("name")
    var name: String? = null

    @c_2("statuteUrl")
    var statuteUrl: String? = null

    @c_2("buttonText")
    var buttonText: String? = null
}
