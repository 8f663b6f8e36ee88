package com.fendedex.delikatesycentrum.models.user

import tl.c_2

/**
 * Serialized as an object whose only key, CustomerProperties, holds the token.
 */
data class CustomerProperties(
        @c_2("CustomerProperties")
        val token: FirebaseToken
)
