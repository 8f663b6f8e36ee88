/*
 * Lists the error states the scratch-card error screen can show. Each entry holds string resource
 * ids for a title, a message and an icon glyph, plus a text-appearance style for the icon. The
 * error fragment picks an entry by its constant name and passes the first three values straight to
 * setText, so all three must be string resources.
 */
package com.fendedex.delikatesycentrum.views.pages.scratch.card.error

import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.fendedex.delikatesycentrum.R

@Keep
enum class ScratchCardError(
    val errorName: Int,
    val errorMessage: Int,
    @StringRes val icon: Int,
    @StyleRes val iconStyle: Int
) {

    NO_INTERNET(
        R.string.scratch_card_error_no_internet,
        R.string.scratch_card_error_message_no_internet,
        R.string.scratch_card_error_message_no_internet_icon,
        R.style.TextAppearance_ScratchCard_ErrorIcon_Solid
    ),
    DAILY_LIMIT_REACHED(
        R.string.scratch_card_error_daily_limit_reached,
        R.string.scratch_v3_card_error_message_daily_limit_reached,
        R.string.scratch_card_error_message_daily_limit_reached_icon,
        R.style.TextAppearance_ScratchCard_ErrorIcon_Solid
    ),
    FREE_CARDS_LIMIT_REACHED(
        R.string.scratch_card_error_free_cards_limit_reached,
        R.string.scratch_v3_card_error_message_free_cards_limit_reached,
        R.string.scratch_card_error_message_free_cards_limit_reached_icon,
        R.style.TextAppearance_ScratchCard_ErrorIcon_Solid
    ),
    UNKNOWN(
        R.string.scratch_card_error_unknown,
        R.string.scratch_v3_card_error_message_unknown,
        R.string.scratch_card_error_message_unknown_icon,
        R.style.TextAppearance_ScratchCard_ErrorIcon_Solid
    ),
    /**
     * Shares UNKNOWN's title and icon and differs only in its message; the fragment shows it in
     * place of UNKNOWN when scratching again is disabled by config.
     */
    SCRATCH_UNAVAILABLE(
        R.string.scratch_card_error_unknown,
        R.string.scratch_card_error_message_scratch_unavailable,
        R.string.scratch_card_error_message_unknown_icon,
        R.style.TextAppearance_ScratchCard_ErrorIcon_Solid
    )
}
