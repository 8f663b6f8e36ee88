/*
 * Gson model of the sign-in answer, adding the session id and the password-change flag to the
 * common message fields.
 */
package com.fendedex.delikatesycentrum.functional.rest.models;

import com.google.gson.annotations.SerializedName;

public class SignInResponse extends AuthBaseResponse {

    @SerializedName("SessionId")
    private String sessionId;

    /**
     * False when absent.
     */
    @SerializedName("PasswordChangeRequired")
    private boolean passwordChangeRequired;

    public String getSessionId() {
        return sessionId;
    }

    public boolean isPasswordChangeRequired() {
        return passwordChangeRequired;
    }
}
