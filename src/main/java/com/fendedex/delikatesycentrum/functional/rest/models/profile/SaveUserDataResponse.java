package com.fendedex.delikatesycentrum.functional.rest.models.profile;

import com.fendedex.delikatesycentrum.functional.rest.models.AuthBaseResponse;

import serialization.JsonKey;

/**
 * Getters only, so the four capitalised-key fields are filled by deserialization; AuthBaseResponse
 * supplies the rest.
 */
public class SaveUserDataResponse extends AuthBaseResponse {

  @JsonKey("ActivationToken")
  private String activationToken;

  @JsonKey("CustomerGuid")
  private String customerGuid;

  @JsonKey("Status")
  private String status;

  @JsonKey("VerificationStrategy")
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
