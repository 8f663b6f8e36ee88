package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import tl.c_2

/**
 * Both fields are nullable, so a missing Value is null, not false.
 */
data class CustomerSegment (
        @c_2("Guid")
        val guid: String?,
        @c_2("Value")
        val value: Boolean?)
