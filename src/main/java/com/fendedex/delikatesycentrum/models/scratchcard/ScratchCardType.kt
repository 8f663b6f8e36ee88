/*
 * Pairs each scratch card kind with two string codes, exposed as drawApiType and forcomType.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

enum class ScratchCardType(val drawApiType: String, val forcomType: String) {
    FREE("free", "counter"),
    NORMAL("normal", "wallet")
}
