/*
 * Gson model holding a regulation's full text, mapped from the JSON field full_content into
 * bodyContent.
 */
package com.fendedex.delikatesycentrum.models;

import com.google.gson.annotations.SerializedName;

public class Regulation {

    @SerializedName("full_content")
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
