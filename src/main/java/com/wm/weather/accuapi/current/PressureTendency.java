/*
 * Holds the pressure trend as Gson reads it and carries it as a Parcelable; ForecastTypeConverter
 * also stores it as JSON text in a Room column. It has no getters, so toString and the Parcel
 * round trip are the only ways the fields leave the object.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the pressure is rising, steady or falling: a localized text and a one-letter code
 * ("R", "S" or "F").
 */
public class PressureTendency implements Parcelable {
    @SerializedName("LocalizedText")
    private String localizedText;
    @SerializedName("Code")
    private String code;

    @Override
    public String toString() {
        return "PressureTendency{localizedText='" + localizedText + "', code='" + code + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.localizedText);
        dest.writeString(this.code);
    }

    public PressureTendency() {
    }

    /**
     * Reads the localized text, then the code, in the order writeToParcel writes them.
     */
    protected PressureTendency(Parcel in) {
        this.localizedText = in.readString();
        this.code = in.readString();
    }

    /**
     * Looked up by name when a Parcel rebuilds the object.
     */
    public static final Parcelable.Creator<PressureTendency> CREATOR = new Parcelable.Creator<PressureTendency>() {
        @Override
        public PressureTendency createFromParcel(Parcel source) {
            return new PressureTendency(source);
        }

        @Override
        public PressureTendency[] newArray(int size) {
            return new PressureTendency[size];
        }
    };
}
