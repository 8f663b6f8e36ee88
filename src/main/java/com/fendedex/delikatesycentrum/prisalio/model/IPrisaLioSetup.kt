package com.fendedex.delikatesycentrum.prisalio.model

/**
 * PrisaLioSetup's date getters return toMillis results, not the stored field.
 */
interface IPrisaLioSetup {
    fun provideStartDate(): Long

    fun provideEndDate(): Long

    fun provideUrlRegulations(): String

    fun provideLandingPage(): String

    fun providePromotionType(): String
}
