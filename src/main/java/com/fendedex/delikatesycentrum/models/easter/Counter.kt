package com.fendedex.delikatesycentrum.models.easter

import tl.c_2

/**
 * Unlike ActivationAction, neither field has a default; balance holds whole numbers only.
 */
data class Counter(
    @c_2("Balance")
    val balance: Int,
    @c_2("Id")
    val id: String
)
