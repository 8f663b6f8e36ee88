package com.fendedex.delikatesycentrum.prisalio.model.interfaces

import com.fendedex.delikatesycentrum.prisalio.model.omnibus.OmnibusProductType

interface IOmnibusProduct {
    /**
     * Here price and unit are Strings, unlike the Double price in IPrisaLioCouponDetails.
     */
    fun hasOmnibusPrice(): Boolean
    val omnibusProductKind: OmnibusProductType
    val omnibusPriceUnit: String
    val omnibusPrice: String
}
