/*
 * Enum with four seasonal period values, kept by @Keep from shrinking or renaming.
 */
package com.fendedex.delikatesycentrum.views.appvent

import androidx.annotation.Keep

@Keep
enum class SeasonalPeriod {
    NotAvailable,

    CampaignVisibleNotActive,

    Active,

    Ending
}
