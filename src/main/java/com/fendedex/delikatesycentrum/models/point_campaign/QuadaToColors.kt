/*
 * Holds color settings for UI parts such as headlines, message lines, buttons, tabs and the page
 * background, filled by Gson from a JSON object. Values stay raw strings with no parsing or checks
 * here, so a malformed entry reaches whatever reads it unchanged.
 */
package com.fendedex.delikatesycentrum.models.point_campaign

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that starts as null, and each @SerializedName argument is
 * exactly its property name, so readers must handle null for any of them.
 */
class QuadaToColors {
    /**
     * Renaming a Kotlin property here keeps the JSON mapping, because the annotation fixes the
     * key; editing the annotation argument instead changes which JSON field fills the property.
     */
    @SerializedName("appColorDivider")
    var appColorDivider: String? = null

    @SerializedName("appColorHeadline1")
    var appColorHeadline1: String? = null

    @SerializedName("appColorHeadline2")
    var appColorHeadline2: String? = null

    @SerializedName("appColorSubTitle")
    var appColorSubTitle: String? = null

    @SerializedName("appColorMessageLine1")
    var appColorMessageLine1: String? = null

    @SerializedName("appColorMessageLine2")
    var appColorMessageLine2: String? = null

    @SerializedName("appColorHeadline5")
    var appColorHeadline5: String? = null

    @SerializedName("appColorContentTextBold")
    var appColorContentTextBold: String? = null

    @SerializedName("appColorContentTextSmall")
    var appColorContentTextSmall: String? = null

    @SerializedName("appColorButtonCheckProducts")
    var appColorButtonCheckProducts: String? = null

    @SerializedName("appColorBackgroundPage")
    var appColorBackgroundPage: String? = null

    /**
     * Button1 colors arrive as three separate keys for background, border and font; a JSON object
     * that gives only some of them leaves the rest null.
     */
    @SerializedName("appColorButton1Background")
    var appColorButton1Background: String? = null

    @SerializedName("appColorButton1Border")
    var appColorButton1Border: String? = null

    @SerializedName("appColorButton1Font")
    var appColorButton1Font: String? = null

    @SerializedName("appColorTabBackground")
    var appColorTabBackground: String? = null

    @SerializedName("appColorTabText")
    var appColorTabText: String? = null

    @SerializedName("appColorLogHeadline1")
    var appColorLogHeadline1: String? = null

    @SerializedName("appColorLogHeadline2")
    var appColorLogHeadline2: String? = null

    @SerializedName("appColorLogHeadline3")
    var appColorLogHeadline3: String? = null

    @SerializedName("appHeadlineBackgroundColor")
    var appHeadlineBackgroundColor: String? = null
}
