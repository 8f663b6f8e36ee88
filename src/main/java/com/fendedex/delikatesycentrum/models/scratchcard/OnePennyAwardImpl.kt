/*
 * Describes a one-penny scratch-card award whose fields are all optional and whose type is always
 * ONE_PENNY. Its parcel layout is ten values: six ids and counter names, then name, details, image
 * URL and the main-award flag, and CREATOR rebuilds an instance by reading them in that same
 * order. Subclasses replace writeToParcel with their own layout and their own CREATOR.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcel
import android.os.Parcelable

open class OnePennyAwardImpl @JvmOverloads constructor(
    override val id: String? = null,
    override val counterId: String? = null,
    override val counterName: String? = null,
    override val usedCounterId: String? = null,
    override val usedCounterName: String? = null,
    override val uniqueId: String? = null,
    val name: String? = null,
    val details: String? = null,
    override val imageUrl: String? = null,
    override val isMainAward: Boolean = false
) : Award() {

    override val type: ScratchCardAwardType
            get() = ScratchCardAwardType.ONE_PENNY

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(counterId)
        dest.writeString(counterName)
        dest.writeString(usedCounterId)
        dest.writeString(usedCounterName)
        dest.writeString(uniqueId)

        dest.writeString(name)
        dest.writeString(details)
        dest.writeString(imageUrl)
        // The Boolean is kept as 1 or 0; createFromParcel treats any non-zero value as true.
        dest.writeInt(if (isMainAward) 1 else 0)
    }

    /**
     * 0 signals that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<OnePennyAwardImpl> {
            override fun createFromParcel(parcel: Parcel): OnePennyAwardImpl {
                return OnePennyAwardImpl(
                    id = parcel.readString(),
                    counterId = parcel.readString(),
                    counterName = parcel.readString(),
                    usedCounterId = parcel.readString(),
                    usedCounterName = parcel.readString(),
                    uniqueId = parcel.readString(),

                    name = parcel.readString(),
                    details = parcel.readString(),
                    imageUrl = parcel.readString(),
                    isMainAward = parcel.readInt() != 0
                )
            }

            override fun newArray(count: Int): Array<OnePennyAwardImpl?> {
                return arrayOfNulls(count)
            }
        }
    }
}
