/*
 * Request body pairing an activation token with an SMS code. Gson writes them under the
 * capitalized keys ActivationToken and SmsCode. The constructor sets both values, and the setters
 * can replace either one later.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.profile;

import com.google.gson.annotations.SerializedName;

public class ConfirmationCodeModel {

    public ConfirmationCodeModel(String activationToken, String smsCode) {
        this.activationToken = activationToken;
        this.smsCode = smsCode;
    }

    @SerializedName("ActivationToken")
    private String activationToken;

    @SerializedName("SmsCode")
    private String smsCode;

    public String getActivationToken() {
        return activationToken;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
