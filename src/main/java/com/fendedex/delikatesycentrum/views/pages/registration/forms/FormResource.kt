/*
 * Maps each registration and account form field to its title and hint string resources. The fields
 * cover personal data, passwords, the SMS code, phone numbers, address and marketing consent.
 */
package com.fendedex.delikatesycentrum.views.pages.registration.forms

import androidx.annotation.Keep
import com.fendedex.delikatesycentrum.R

@Keep
enum class FormResource (
    val title: Int,
    val hint: Int) {

    NAME (
        title = R.string.registration_field_name,
        hint = R.string.registration_field_name_hint
    ),
    EMAIL (
        title = R.string.registration_field_email,
        hint = R.string.registration_field_email_hint
    ),
    DATE (
        title = R.string.registration_field_birth_date,
        hint = R.string.registration_field_birth_date_hint
    ),
    /**
     * Entries without hint text point at R.string.empty instead of leaving the value out, so hint
     * is always a valid resource ID.
     */
    PASSWORD (
        title = R.string.registration_field_password,
        hint = R.string.empty
    ),
    REPEAT_PASSWORD (
        title = R.string.registration_field_repeat_password,
        hint = R.string.empty
    ),
    OLD_PASSWORD (
        title = R.string.registration_field_old_password,
        hint = R.string.empty
    ),
    SMS_CODE (
        title = R.string.sms_code_title,
        hint = R.string.empty
    ),
    /**
     * NEW_PHONE and PHONE share the same hint and differ only in their title.
     */
    NEW_PHONE (
        title = R.string.new_phone_number_registration,
        hint = R.string.account_activation_phone_card_hint
    ),
    PHONE (
        title = R.string.phone_number_registration,
        hint = R.string.account_activation_phone_card_hint
    ),
    STREET (
        title = R.string.street,
        hint = R.string.empty
    ),
    NUMBER (
        title = R.string.number,
        hint = R.string.empty
    ),
    ZIPCODE (
        title = R.string.zipcode,
        hint = R.string.empty
    ),
    CITY (
        title = R.string.city,
        hint = R.string.empty
    ),
    /**
     * The three marketing consent entries carry only titles.
     */
    EMAIL_MARKETING (
        title = R.string.marketing_email,
        hint = R.string.empty
    ),
    SMS_MARKETING (
        title = R.string.marketing_sms,
        hint = R.string.empty
    ),
    ALCOHOL_MARKETING (
        title = R.string.marketing_alcohol,
        hint = R.string.empty
    )
}
