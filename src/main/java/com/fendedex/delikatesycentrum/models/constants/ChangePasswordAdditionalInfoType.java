/*
 * Lists the extra identifiers a password change can ask for: card number, phone number and email.
 * Each carries string resource ids for the input hint, the error message and an info text, read
 * through plain getters.
 */
package com.fendedex.delikatesycentrum.models.constants;

import com.fendedex.delikatesycentrum.R;

public enum ChangePasswordAdditionalInfoType {
    TYPE_CARD("CardNumber", R.string.enter_card_number, R.string.wrong_card_number_found, R.string.card_number_info),
    TYPE_PHONE_NUMBER("PhoneNumber", R.string.enter_telephone_number, R.string.wrong_phone_number_found, R.string.phone_number_info),
    TYPE_EMAIL("Email", R.string.enter_email_address, R.string.wrong_email_found, R.string.email_info);

    /**
     * Holds a label such as "CardNumber", which differs from the constant's Enum.name(); parceling
     * stores Enum.name(), not this field.
     */
    public String name;
    public int hint;
    public int error;
    public int info;

    ChangePasswordAdditionalInfoType() {
    }

    ChangePasswordAdditionalInfoType(String name, int hint, int error, int info) {
        this.name = name;
        this.hint = hint;
        this.error = error;
        this.info = info;
    }

    public int getError() {
        return error;
    }

    public int getHint() {
        return hint;
    }

    public int getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }
}
