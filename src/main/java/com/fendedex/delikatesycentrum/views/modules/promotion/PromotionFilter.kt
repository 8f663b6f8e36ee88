/*
 * A mutable holder of promotion filter settings, where null fields mean unset and the type
 * defaults to ANY.
 */
package com.fendedex.delikatesycentrum.views.modules.promotion

import analytics.events.AnalyticsEvent
import com.fendedex.delikatesycentrum.models.constants.promotions.PromotionType

internal class PromotionFilter {
    var featured: Boolean? = null
    var active: Boolean? = null
    var criteria: AnalyticsEvent? = null
    var promotionType: PromotionType = PromotionType.ANY
    var searchText: String? = null
}
