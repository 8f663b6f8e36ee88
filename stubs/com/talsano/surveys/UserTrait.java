package com.talsano.surveys;

/** Stand-in (stubs/) for a Talsano user trait: one key and its text value. */
public final class UserTrait {
    private final String key;
    private final String value;

    public UserTrait(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
