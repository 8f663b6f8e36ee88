/*
 * Parcelize generates the Parcelable code from the constructor properties. This class does not
 * override type, so it stays null as inherited from Award.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import kotlinx.parcelize.Parcelize

@Parcelize
open class BigGoldBarAwardImpl constructor(
        override val id: String? = null,
        override val counterId: String? = null,
        override val counterName: String? = null,
        override val usedCounterId: String? = null,
        override val usedCounterName: String? = null,
        override val uniqueId: String? = null,
        override val imageUrl: String? = null,
        override val isMainAward: Boolean = false
) : Award()
