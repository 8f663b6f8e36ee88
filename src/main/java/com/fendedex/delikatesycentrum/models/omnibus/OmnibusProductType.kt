/*
 * Lists the omnibus price display variants, pairing each one with a label string resource and a
 * price message resource. The declaration order matters, because OmnibusPriceTypeQueryModel stores
 * and decodes these values by their ordinal.
 */
package com.fendedex.delikatesycentrum.models.omnibus

import androidx.annotation.StringRes
import com.fendedex.delikatesycentrum.R

enum class OmnibusProductType(
        @StringRes val labelRes: Int,
        @StringRes val priceLabelRes: Int) {
    /**
     * NONE uses the same resources as NORMAL_PRODUCT and differs from it only in
     * shouldShowOmnibusFeature.
     */
    NONE(
            labelRes = R.string.omnibus_price_closure_normal,
            priceLabelRes = R.string.omnibus_price_default_message
    ),

    NORMAL_PRODUCT(
            labelRes = R.string.omnibus_price_closure_normal,
            priceLabelRes = R.string.omnibus_price_default_message
    ),

    FRESH_PRODUCT(
            labelRes = R.string.omnibus_price_closure_fresh,
            priceLabelRes = R.string.omnibus_price_fresh_message
    ),

    ALL_CLOSURES(
            labelRes = R.string.omnibus_price_closure,
            priceLabelRes = R.string.omnibus_price_default_message
    );

    /**
     * Returns false only for NONE, so NORMAL_PRODUCT, FRESH_PRODUCT and ALL_CLOSURES all show the
     * feature.
     */
    fun shouldShowOmnibusFeature(): Boolean {
        return this != NONE
    }
}
