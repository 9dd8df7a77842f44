/*
 * Holds only the localized name of a country or administrative area. Gson fills it from
 * "LocalizedName", and Room stores it as one embedded column under the prefix LocationBean gives
 * it. The Parcelable methods write and read that single string.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A country or an administrative area (state, province, ...) that a location belongs to.
 */
public class RegionBean implements Parcelable {
    @SerializedName("LocalizedName")
    private String localizedName;

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString keeps null as null, so a name the response left out reads back as null.
        dest.writeString(this.localizedName);
    }

    public RegionBean() {
    }

    protected RegionBean(Parcel in) {
        this.localizedName = in.readString();
    }

    public static final Parcelable.Creator<RegionBean> CREATOR = new Parcelable.Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel source) {
            return new RegionBean(source);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };
}
