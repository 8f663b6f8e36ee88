package com.fendedex.delikatesycentrum.models.easter

import tl.c_2

/**
 * No defaults here: both id and value must be given when constructing.
 */
data class Attribute(
    @c_2("Id")
    val id: String,
    @c_2("Value")
    val value: Int
)
