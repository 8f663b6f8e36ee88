/*
 * Groups the icon, title and message string resources for the account-activation card message;
 * @Keep stops shrinking from removing the enum.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.R

@Keep
enum class CardMessageFormResource (
    val iconFaRes: Int,
    val title: Int,
    val message: Int) {
    ACTIVATE_ACCOUNT (
        iconFaRes = R.string.fa_info_circle,
        title = R.string.why_ask_about_data,
        message = R.string.reason_to_ask_about_data
    )
}
