/*
 * Makes a scratch card field parcelable by hand. writeToParcel writes id, then won as 1 or 0, then
 * award, and CardCreator reads them back in that same order, so the two must change together.
 */
package app.scratchcard

import android.os.Parcel
import android.os.Parcelable
import com.fendedex.delikatesycentrum.models.scratchcard.Award

data class ScratchCardField(
    val id: String,
    val won: Boolean,
    val award: Award?
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(if (won) 1 else 0)
        out.writeParcelable(award, flags)
    }

    class CardCreator : Parcelable.Creator<ScratchCardField> {

        /**
         * readString()!! throws if the parcel holds a null id.
         */
        override fun createFromParcel(parcel: Parcel): ScratchCardField =
            ScratchCardField(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readParcelable(ScratchCardField::class.java.classLoader)
            )

        override fun newArray(size: Int): Array<ScratchCardField?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScratchCardField> = CardCreator()
    }
}
