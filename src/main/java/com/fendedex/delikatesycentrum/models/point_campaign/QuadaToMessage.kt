package com.fendedex.delikatesycentrum.models.point_campaign

import tl.c_2

class QuadaToMessage {
    @c_2("line1")
    var line1: String? = null

    @c_2("line1List")
    var line1List: List<String>? = null

    @c_2("line1SubTitle")
    var line1SubTitle: String? = null

    @c_2("line2")
    var line2: String? = null

    @c_2("line2List")
    var line2List: List<String>? = null

    @c_2("type")
    var type: Int? = null

    @c_2("imgPath")
    var imgPath: String? = null

    /**
     * Each constant equals its own suffix, 0 to 4; nothing here stops type holding other values.
     */
    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
    }
}
