package com.fendedex.delikatesycentrum.models.point_campaign

import tl.c_2

/**
 * Every property is a nullable String that starts as null, and each c_2 argument is exactly its
 * property name, so readers must handle null for any of them.
 */
class QuadaToColors {
    @c_2("appColorDivider")
    var appColorDivider: String? = null

    @c_2("appColorHeadline1")
    var appColorHeadline1: String? = null

    @c_2("appColorHeadline2")
    var appColorHeadline2: String? = null

    @c_2("appColorSubTitle")
    var appColorSubTitle: String? = null

    @c_2("appColorMessageLine1")
    var appColorMessageLine1: String? = null

    @c_2("appColorMessageLine2")
    var appColorMessageLine2: String? = null

    /**
     * There is no Headline3 or Headline4 property here; Headline5 follows Headline2.
     */
    @c_2("appColorHeadline5")
    var appColorHeadline5: String? = null

    @c_2("appColorContentTextBold")
    var appColorContentTextBold: String? = null

    @c_2("appColorContentTextSmall")
    var appColorContentTextSmall: String? = null

    @c_2("appColorButtonCheckProducts")
    var appColorButtonCheckProducts: String? = null

    @c_2("appColorBackgroundPage")
    var appColorBackgroundPage: String? = null

    @c_2("appColorButton1Background")
    var appColorButton1Background: String? = null

    @c_2("appColorButton1Border")
    var appColorButton1Border: String? = null

    @c_2("appColorButton1Font")
    var appColorButton1Font: String? = null

    @c_2("appColorTabBackground")
    var appColorTabBackground: String? = null

    @c_2("appColorTabText")
    var appColorTabText: String? = null

    @c_2("appColorLogHeadline1")
    var appColorLogHeadline1: String? = null

    @c_2("appColorLogHeadline2")
    var appColorLogHeadline2: String? = null

    @c_2("appColorLogHeadline3")
    var appColorLogHeadline3: String? = null

    /**
     * Unlike every other key here, this one does not start with appColor.
     */
    @c_2("appHeadlineBackgroundColor")
    var appHeadlineBackgroundColor: String? = null
}
