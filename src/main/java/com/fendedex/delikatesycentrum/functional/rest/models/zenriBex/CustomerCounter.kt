package com.fendedex.delikatesycentrum.functional.rest.models.zenriBex

import tl.c_2

/**
 * Value defaults to 0F when not given; id and description may be null.
 */
data class CustomerCounter (
        @c_2("Id")
        val id: String?,
        @c_2("Description")
        val description: String?,
        @c_2("Value")
        val value: Float = 0F)
