/*
 * Holds the left and right captions for a smile-scale survey point. The fields are filled from
 * JSON through the Moshi @Json names, and the object can be passed between Android components
 * either as a Serializable or as a Parcelable.
 */
package com.talsano.surveys.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class SurveySmileSurveyPointSettings implements Serializable, Parcelable {

    @Json(name = "text_on_the_left")
    public String leftText;

    @Json(name = "text_on_the_right")
    public String rightText;

    public SurveySmileSurveyPointSettings() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.leftText);
        dest.writeString(this.rightText);
    }

    /**
     * Reads the two strings in the same order that writeToParcel wrote them, left first and then
     * right. If either order changes alone, the two captions come back swapped.
     */
    protected SurveySmileSurveyPointSettings(Parcel in) {
        this.leftText = in.readString();
        this.rightText = in.readString();
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel, and newArray gives it a typed
     * array of the requested size.
     */
    public static final Creator<SurveySmileSurveyPointSettings> CREATOR =
            new Creator<SurveySmileSurveyPointSettings>() {
        @Override
        public SurveySmileSurveyPointSettings createFromParcel(Parcel source) {
            return new SurveySmileSurveyPointSettings(source);
        }

        @Override
        public SurveySmileSurveyPointSettings[] newArray(int size) {
            return new SurveySmileSurveyPointSettings[size];
        }
    };
}
