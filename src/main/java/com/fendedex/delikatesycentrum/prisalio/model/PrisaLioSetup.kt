/*
 * Gson-mapped promotion settings exposed through IPrisaLioSetup, with both dates converted by
 * toMillis on every call.
 */
package com.fendedex.delikatesycentrum.prisalio.model

import com.google.gson.annotations.SerializedName
import app.util.toMillis

/**
 * Each property is bound on its backing field to the JSON key named in its SerializedName
 * annotation.
 */
data class PrisaLioSetup(
    @field:SerializedName("start_date") val startDate: Long = 0L,
    @field:SerializedName("end_date") val endDate: Long = 0L,
    @field:SerializedName("url_regulations") val urlRegulations: String = "",
    @field:SerializedName("lp_webview") val lpWebview: String = "",
    @field:SerializedName("promotion_type") val promotionType: String = ""
) : IPrisaLioSetup {
    override fun provideStartDate(): Long = startDate.toMillis()

    override fun provideEndDate(): Long = endDate.toMillis()

    override fun provideUrlRegulations(): String = urlRegulations

    /**
     * The landing page value comes from the lp_webview key.
     */
    override fun provideLandingPage(): String = lpWebview

    override fun providePromotionType(): String = promotionType
}
