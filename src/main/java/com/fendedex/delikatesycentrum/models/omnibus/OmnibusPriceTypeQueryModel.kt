/*
 * Holds an OmnibusProductType as its ordinal so it can be mapped from a query result, and converts
 * lists of these holders back to enum values.
 */
package com.fendedex.delikatesycentrum.models.omnibus

class OmnibusPriceTypeQueryModel() {
    var omnibusProductType: Int = OmnibusProductType.NONE.ordinal

    companion object {
        /**
         * Looks up each stored ordinal in values(), so 2 becomes FRESH_PRODUCT, and any number
         * outside 0..3 throws an index exception.
         */
        @JvmStatic
        fun convertOmnibusPriceTypeQueryModel(value: List<OmnibusPriceTypeQueryModel>): List<OmnibusProductType> =
                value.map { OmnibusProductType.values()[it.omnibusProductType] }
    }
}
