package com.fendedex.delikatesycentrum.functional.rest.models.user;

import serialization.JsonKey;

/**
 * The Exists flag is a boolean, so it stays false unless set.
 */
public class CheckRegisterResponse {
    @JsonKey("Exists")
    boolean exist;

    public boolean isExist() {
        return exist;
    }
}
