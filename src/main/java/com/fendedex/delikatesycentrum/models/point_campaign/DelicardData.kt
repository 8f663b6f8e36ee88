/*
 * Holds the Gson-mapped text and images for a Delicard block: a headline, four numbered point
 * texts with matching images, and a button text. Every field is null when its JSON key is absent.
 * QuadaTo keeps two instances of it, delicardOn and delicardOff.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

class DelicardData {
    @SerializedName("headline")
    var headline: String? = null

    @SerializedName("point1Text")
    var point1Text: String? = null

    @SerializedName("point2Text")
    var point2Text: String? = null

    @SerializedName("point3Text")
    var point3Text: String? = null

    @SerializedName("point4Text")
    var point4Text: String? = null

    @SerializedName("textButton")
    var textButton: String? = null

    /**
     * Each pointNImg goes with the pointNText that has the same number.
     */
    @SerializedName("point1Img")
    var point1Img: String? = null
    @SerializedName("point2Img")
    var point2Img: String? = null
    @SerializedName("point3Img")
    var point3Img: String? = null
    @SerializedName("point4Img")
    var point4Img: String? = null
}
