/*
 * Holds a position fix and the time it was taken. Nothing in the class assigns the fields, so a
 * new instance reports zero for each.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.location.Location;

public class GeoLocation {
    private float latitude;
    private float longitude;
    private float altitude;
    private long time;

    public GeoLocation() {

    }

    /**
     * 纬度
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * 海拔
     */
    public float getAltitude() {
        return altitude;
    }

    /**
     * 经度
     */
    public float getLongitude() {
        return longitude;
    }

    /**
     * 获取该地址信息的时间
     */
    public long getTime() {
        return time;
    }

    public Location toLocation() {
        // Only latitude and longitude are copied into the Android Location. Altitude and time are
        // not carried over.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
