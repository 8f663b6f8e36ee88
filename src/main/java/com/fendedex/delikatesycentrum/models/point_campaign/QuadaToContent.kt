package com.fendedex.delikatesycentrum.models.point_campaign

import tl.c_2

/**
 * Same three nullable fields as QuadaToContentLPJoinAction, all starting null.
 */
class QuadaToContent {
    @c_2("imgPath")
    var imgPath: String? = null

    @c_2("textBold")
    var textBold: String? = null

    @c_2("textSmall")
    var textSmall: String? = null
}
