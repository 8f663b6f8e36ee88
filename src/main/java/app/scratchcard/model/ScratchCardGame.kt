/*
 * Holds one scratch-card game's state and flattens it into an Android Parcel and back through the
 * nested creator.
 */
package app.scratchcard.model

import android.os.Parcel
import android.os.Parcelable
import app.scratchcard.ScratchCardField
import com.fendedex.delikatesycentrum.models.scratchcard.Award

data class ScratchCardGame(
    val cardIsScratched: Boolean,
    val availableScratchCards: Int,
    val award: Award?,
    val fields: List<ScratchCardField>,
    val fieldsToWon: Int,
    val isAnyAwardAvailableToCollectAfterLastScratch: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly: scratched flag, card count, award,
     * field count followed by each field, winning threshold, then the nullable flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (cardIsScratched) 1 else 0)
        dest.writeInt(availableScratchCards)
        dest.writeParcelable(award, flags)
        dest.writeInt(fields.count())
        fields.forEach { field -> field.writeToParcel(dest, flags) }
        dest.writeInt(fieldsToWon)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0, because the inner writeInt(1) runs before the outer one.
        dest.writeInt(isAnyAwardAvailableToCollectAfterLastScratch?.let {
            dest.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }

    class ScratchCardGameCreator : Parcelable.Creator<ScratchCardGame> {
        /**
         * Reads in write order; the list length comes from the count int, so a count of 0 yields
         * an empty list.
         */
        override fun createFromParcel(s: Parcel) =
            ScratchCardGame(
                s.readInt() != 0,
                s.readInt(),
                s.readParcelable(ScratchCardGame::class.java.classLoader),
                (0 until s.readInt()).map { ScratchCardField.CREATOR.createFromParcel(s) }.toMutableList(),
                s.readInt(),
                run { if (s.readInt() == 0) null else s.readInt() != 0 }
            )

        override fun newArray(size: Int): Array<ScratchCardGame?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR = ScratchCardGameCreator()
    }
}
