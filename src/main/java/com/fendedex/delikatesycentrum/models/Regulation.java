package com.fendedex.delikatesycentrum.models;

import serialization.JsonKey;

public class Regulation {

    /**
     * Filled from the JSON key full_content.
     */
    @JsonKey("full_content")
    String bodyContent;

    public Regulation() {
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }
}
