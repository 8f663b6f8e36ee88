/*
 * A parcelable award record holding optional ids, counter names, a unique id and an image URL,
 * plus a main-award flag. writeToParcel writes the seven strings in declaration order and then an
 * int, and CREATOR reads them back in that same order. Reading is purely positional, so adding,
 * removing or reordering a field means changing both sides together.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcel
import android.os.Parcelable

open class SmallGoldBarAwardImpl constructor(
    override val id: String? = null,
    override val counterId: String? = null,
    override val counterName: String? = null,
    override val usedCounterId: String? = null,
    override val usedCounterName: String? = null,
    override val uniqueId: String? = null,
    override val imageUrl: String? = null,
    override val isMainAward: Boolean = false
) : Award() {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(counterId)
        out.writeString(counterName)
        out.writeString(usedCounterId)
        out.writeString(usedCounterName)
        out.writeString(uniqueId)
        out.writeString(imageUrl)
        // The flag is written as an int, 1 for true and 0 for false, and createFromParcel turns it
        // back with readInt() != 0.
        out.writeInt(if (isMainAward) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmallGoldBarAwardImpl> {
            override fun newArray(size: Int) = arrayOfNulls<SmallGoldBarAwardImpl>(size)

            override fun createFromParcel(source: Parcel): SmallGoldBarAwardImpl {
                with(source) {
                    // Each readString fills the next constructor parameter in order, from id
                    // through imageUrl, matching the write order.
                    return SmallGoldBarAwardImpl(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readInt() != 0
                    )
                }
            }
        }
    }
}
