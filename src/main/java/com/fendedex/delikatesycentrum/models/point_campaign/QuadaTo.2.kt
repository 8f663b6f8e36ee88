package com.fendedex.delikatesycentrum.models.point_campaign

/**
 * Only 0 and 2 have names here; 1 has no constant.
 */
const val POINT_CAMPAIGN_NEW_TYPE = 2

const val POINT_CAMPAIGN_LEGACY_TYPE = 0
