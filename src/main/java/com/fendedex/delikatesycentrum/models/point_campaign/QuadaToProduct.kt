package com.fendedex.delikatesycentrum.models.point_campaign

import tl.c_2

class QuadaToProduct {
    @c_2("description")
    var description: String? = null

    /**
     * An unset factor stays null, not zero, since it is a nullable Int.
     */
    @c_2("factor")
    var factor: Int? = null

    @c_2("imgPath")
    var imgPath: String? = null

    @c_2("name")
    var name: String? = null
}
