/*
 * Holds a location's latitude and longitude in degrees. Gson fills them from "Latitude" and
 * "Longitude". Inside LocationBean, Room stores them as embedded columns under the prefix "geo_".
 * A Parcel carries them as two doubles, always in the same order.
 */
package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a location in degrees.
 */
public class GeoPositionBean implements Parcelable {
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude goes first, then longitude. The Parcel constructor reads them back in that
        // order, so swapping either side would silently swap the coordinates.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Gson and Room need this no-argument constructor to build the object before they fill its
     * fields.
     */
    public GeoPositionBean() {
    }

    protected GeoPositionBean(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * Through LocationBean's readParcelable, the platform finds this CREATOR to rebuild the bean
     * from a Parcel.
     */
    public static final Parcelable.Creator<GeoPositionBean> CREATOR = new Parcelable.Creator<GeoPositionBean>() {
        @Override
        public GeoPositionBean createFromParcel(Parcel source) {
            return new GeoPositionBean(source);
        }

        @Override
        public GeoPositionBean[] newArray(int size) {
            return new GeoPositionBean[size];
        }
    };
}
