package com.fendedex.delikatesycentrum.models.special_campaign

import tl.c_2

/**
 * Both text and color default to null and may be absent.
 */
data class NoAuthDasboardContent(
        @c_2("text")
        val text: String? = null,
        @c_2("color")
        val color: String? = null,
)
