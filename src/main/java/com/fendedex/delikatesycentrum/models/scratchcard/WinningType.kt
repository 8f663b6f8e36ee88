/*
 * Pairs an optional id with a ScratchCardAwardType; as a data class, equality and hashing use both
 * fields.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

data class WinningType(
        val id: String?,
        val awardType: ScratchCardAwardType
)
