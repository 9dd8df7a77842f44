/*
 * Holds a wind direction as Gson reads it and moves it between components as a Parcelable, with
 * plain getters and setters in between. The Parcel constructor reads back degrees, then the
 * localized and English names, in the order writeToParcel writes them.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wind direction: degrees plus the localized and English abbreviations (e.g. 225, "SW").
 */
public class DirectionBean implements Parcelable {
    /**
     * Stays 0 when the response omits Degrees, since Gson leaves a missing primitive at its
     * default.
     */
    @SerializedName("Degrees")
    private int degrees;
    @SerializedName("Localized")
    private String localized;
    @SerializedName("English")
    private String english;

    public int getDegrees() {
        return degrees;
    }

    public void setDegrees(int degrees) {
        this.degrees = degrees;
    }

    public String getLocalized() {
        return localized;
    }

    public void setLocalized(String localized) {
        this.localized = localized;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    @Override
    public String toString() {
        // String concatenation prints a null name as null, so this never throws.
        return "DirectionBean{degrees=" + degrees + ", localized='" + localized + "', english='" + english + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.degrees);
        dest.writeString(this.localized);
        dest.writeString(this.english);
    }

    public DirectionBean() {
    }

    protected DirectionBean(Parcel in) {
        this.degrees = in.readInt();
        this.localized = in.readString();
        this.english = in.readString();
    }

    /**
     * Required by the Parcelable contract; Parcel.readParcelable finds it by this exact name.
     */
    public static final Parcelable.Creator<DirectionBean> CREATOR = new Parcelable.Creator<DirectionBean>() {
        @Override
        public DirectionBean createFromParcel(Parcel source) {
            return new DirectionBean(source);
        }

        @Override
        public DirectionBean[] newArray(int size) {
            return new DirectionBean[size];
        }
    };
}
