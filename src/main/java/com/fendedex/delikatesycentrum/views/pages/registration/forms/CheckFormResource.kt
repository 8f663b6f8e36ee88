/*
 * Lists the four registration agreements, each pairing a short label string resource with the
 * resource for the agreement's full text.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.R

@Keep
enum class CheckFormResource (
    val title: Int,
    val message: Int) {
    AGREEMENT_1 (
        title = R.string.registration_field_agreement_1_label,
        message = R.string.registration_field_agreement_1
    ),
    AGREEMENT_2 (
        title = R.string.registration_field_agreement_2_label,
        message = R.string.registration_field_agreement_2
    ),
    AGREEMENT_3 (
        title = R.string.registration_field_agreement_3_label,
        message = R.string.registration_field_agreement_3
    ),
    AGREEMENT_4 (
        title = R.string.registration_field_agreement_4_label,
        message = R.string.registration_field_agreement_4
    )
}
