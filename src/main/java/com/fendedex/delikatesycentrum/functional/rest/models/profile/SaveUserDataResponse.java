/*
 * Gson model for the reply to saving user data, adding four string fields read from capitalized
 * keys to those of AuthBaseResponse. Only getters exist, so the values come solely from
 * deserialization, and a key missing from the JSON makes its getter return null.
 */
package com.fendedex.delikatesycentrum.functional.rest.models.profile;

import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse;

import com.google.gson.annotations.SerializedName;

public class SaveUserDataResponse extends AuthBaseResponse {

  @SerializedName("ActivationToken")
  private String activationToken;

  @SerializedName("CustomerGuid")
  private String customerGuid;

  @SerializedName("Status")
  private String status;

  @SerializedName("VerificationStrategy")
  private String verificationStrategy;

  public String getActivationToken() {
    return activationToken;
  }

  public String getCustomerGuid() {
    return customerGuid;
  }

  public String getStatus() {
    return status;
  }

  public String getVerificationStrategy() {
    return verificationStrategy;
  }
}
