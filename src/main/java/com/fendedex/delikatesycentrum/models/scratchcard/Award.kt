/*
 * Base type for scratch-card awards. Every property defaults to null or false, so subclasses
 * override only the ones they carry.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcelable

abstract class Award : Parcelable {
    open val id: String? = null
    open val counterId: String? = null
    open val counterName: String? = null
    open val usedCounterId: String? = null
    open val usedCounterName: String? = null
    open val uniqueId: String? = null
    open val imageUrl: String? = null
    open val isMainAward: Boolean = false
    open val type: ScratchCardAwardType? = null
}
