/*
 * Kept Sunday banner model whose fetchImage returns the mutable image field, empty by default.
 */
package com.fendedex.delikatesycentrum.prisalio.model.omnibus

import androidx.annotation.Keep

import com.fendedex.delikatesycentrum.prisalio.model.interfaces.IPrisaLioSundayBanner

@Keep
internal data class PrisaLioSundayModel(var image: String = "") : IPrisaLioSundayBanner {
    override fun fetchImage(): String {
        return image
    }
}
