/*
 * Kinds of omnibus product, each tied to a label string resource and a price message resource.
 */
package com.fendedex.delikatesycentrum.prisalio.model.omnibus

import com.fendedex.delikatesycentrum.R

enum class OmnibusProductType(
    val labelRes: Int,
    val priceLabelRes: Int
) {
    NONE(R.string.omnibus_price_closure_normal, R.string.omnibus_price_default_message),
    NORMAL_PRODUCT(R.string.omnibus_price_closure_normal, R.string.omnibus_price_default_message),
    FRESH_PRODUCT(R.string.omnibus_price_closure_fresh, R.string.omnibus_price_fresh_message);

    /**
     * NONE uses the same resources as NORMAL_PRODUCT, so only this check tells them apart.
     */
    fun shouldShowOmnibusFeature() = this != NONE
}
