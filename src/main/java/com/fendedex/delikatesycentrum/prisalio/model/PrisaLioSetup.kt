package com.fendedex.delikatesycentrum.prisalio.model

import tl.c_2
import app.util.toMillis

/**
 * Fields hold the stored values; provideStartDate and provideEndDate return them through toMillis,
 * never the raw field.
 */
data class PrisaLioSetup(
    @field:c_2("start_date") val startDate: Long = 0L,
    @field:c_2("end_date") val endDate: Long = 0L,
    @field:c_2("url_regulations") val urlRegulations: String = "",
    @field:c_2("lp_webview") val lpWebview: String = "",
    @field:c_2("promotion_type") val promotionType: String = ""
) : IPrisaLioSetup {
    override fun provideStartDate(): Long = startDate.toMillis()

    override fun provideEndDate(): Long = endDate.toMillis()

    override fun provideUrlRegulations(): String = urlRegulations

    override fun provideLandingPage(): String = lpWebview

    override fun providePromotionType(): String = promotionType
}
