/*
 * Lists the scratch-card award kinds with their label and icon string resources, parcelled by
 * constant name. Its companion maps a draw plus the server's award list to a winning counter and
 * kind, maps a single award to a kind, and builds the doubled list of non-winning kinds. FREE
 * cards split into gold bars or one penny by comparing a counter id with ScratchConfig's main and
 * additional ids, while NORMAL cards always give DISCOUNT.
 */
package com.fendedex.delikatesycentrum.models.scratchcard

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.fendedex.delikatesycentrum.R
import com.fendedex.delikatesycentrum.functional.rest.models.scratchcard.ScratchCardsAwardsResponse

import scratch2.ScratchConfig

@Keep
enum class ScratchCardAwardType(@StringRes val typeName: Int, @StringRes val iconTextRes: Int = 0) : Parcelable {
    ONE_PENNY(R.string.scratch_v3_card_award_type_one_penny, R.string.scratch_card_one_penny_award_icon),
    DISCOUNT(R.string.scratch_v3_card_award_type_discount),
    GOLD_BAR_1G(R.string.scratch_v3_card_award_type_gold_bar_1g),
    GOLD_BAR_31G(R.string.scratch_v3_card_award_type_gold_bar_31g),
    ;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScratchCardAwardType> {
            override fun createFromParcel(parcel: Parcel): ScratchCardAwardType {
                return ScratchCardAwardType.valueOf(parcel.readString()!!)
            }

            override fun newArray(count: Int): Array<ScratchCardAwardType?> {
                return arrayOfNulls(count)
            }
        }

        fun findWinningScratchCardAndAssignType(scratchCard: ScratchCardDraw, awardFromResponse: List<ScratchCardsAwardsResponse.Award>): WinningType? {
            // Only a Win whose reward equals an award's counterId matches, so a Lose draw or no
            // match leaves this null and the function returns null.
            val winningScratchCard = awardFromResponse.firstOrNull { scratchCard.isWon(it) }

            return when (winningScratchCard?.scratchCardType) {
                ScratchCardType.NORMAL -> WinningType(
                    winningScratchCard.counterId,
                    ScratchCardAwardType.DISCOUNT
                )
                ScratchCardType.FREE -> WinningType(
                    winningScratchCard.counterId,
                    when ((scratchCard as ScratchCardDraw.Win).reward) {
                        ScratchConfig.mainAwardCounterId.get() -> ScratchCardAwardType.GOLD_BAR_31G
                        ScratchConfig.additionalMainAwardCounterId.get() -> ScratchCardAwardType.GOLD_BAR_1G
                        else -> ScratchCardAwardType.ONE_PENNY
                    }
                )
                else -> null
            }
        }

        fun fromScratchCardAwardsResponseAward(award: ScratchCardsAwardsResponse.Award): ScratchCardAwardType? {
            return when (award.scratchCardType) {
                ScratchCardType.FREE -> {
                    when (award.counterId) {
                        ScratchConfig.mainAwardCounterId.get() -> ScratchCardAwardType.GOLD_BAR_31G
                        ScratchConfig.additionalMainAwardCounterId.get() -> ScratchCardAwardType.GOLD_BAR_1G
                        else -> ScratchCardAwardType.ONE_PENNY
                    }
                }
                ScratchCardType.NORMAL -> ScratchCardAwardType.DISCOUNT
                else -> null
            }
        }

        /**
         * Starts from all four kinds, removes the winning one and, when there is no normal card,
         * DISCOUNT, then repeats the list twice in enum order. Example: GOLD_BAR_1G with
         * containsNormal false gives ONE_PENNY, GOLD_BAR_31G, ONE_PENNY, GOLD_BAR_31G.
         */
        fun generateRandomScratchTypes(winningType: ScratchCardAwardType?, containsNormal: Boolean): List<ScratchCardAwardType> {
            return values().toMutableList()
                .also { list -> winningType?.let { list.remove(it) } }
                .also { list -> if (!containsNormal) list.remove(DISCOUNT) }
                .run { listOf(this, this) }
                .flatten()
        }
    }
}
