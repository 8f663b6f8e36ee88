package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

/**
 * Same three nullable fields as QuadaToContentLPJoinAction, all starting null.
 */
class QuadaToContent {
    @SerializedName("imgPath")
    var imgPath: String? = null

    @SerializedName("textBold")
    var textBold: String? = null

    @SerializedName("textSmall")
    var textSmall: String? = null
}
