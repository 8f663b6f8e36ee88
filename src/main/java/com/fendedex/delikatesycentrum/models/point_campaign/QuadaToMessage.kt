/*
 * Gson-bound message with two text lines, an optional string list per line, a subtitle for the
 * first line, an image path and an integer type.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

class QuadaToMessage {
    @SerializedName("line1")
    var line1: String? = null

    @SerializedName("line1List")
    var line1List: List<String>? = null

    @SerializedName("line1SubTitle")
    var line1SubTitle: String? = null

    @SerializedName("line2")
    var line2: String? = null

    @SerializedName("line2List")
    var line2List: List<String>? = null

    /**
     * Compared against TYPE_0 to TYPE_4; it stays null when the key is absent, and null matches
     * none of them.
     */
    @SerializedName("type")
    var type: Int? = null

    @SerializedName("imgPath")
    var imgPath: String? = null

    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
    }
}
