package com.fendedex.delikatesycentrum.models.point_campaign

import tl.c_2

/**
 * Field for field identical to QuadaToContent, yet kept as a separate type.
 */
class QuadaToContentLPJoinAction {
    @c_2("imgPath")
    var imgPath: String? = null

    @c_2("textBold")
    var textBold: String? = null

    @c_2("textSmall")
    var textSmall: String? = null
}
