package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

/**
 * Field for field identical to QuadaToContent, yet kept as a separate type.
 */
class QuadaToContentLPJoinAction {
    @SerializedName("imgPath")
    var imgPath: String? = null

    @SerializedName("textBold")
    var textBold: String? = null

    @SerializedName("textSmall")
    var textSmall: String? = null
}
