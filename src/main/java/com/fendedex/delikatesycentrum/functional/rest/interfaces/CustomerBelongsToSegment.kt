package com.fendedex.delikatesycentrum.functional.rest.interfaces

import tl.c_2

class CustomerBelongsToSegment {
    /**
     * Starts false, and the private setter keeps it read-only outside this class.
     */
    @c_2("CustomerBelongsToSegment")
    var customerBelongsToSegment: Boolean = false
        private set
}
