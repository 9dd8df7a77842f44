package com.wm.weather.accuapi.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * The time zone of a location: its zone id (e.g. "Europe/London") and its current offset from
 * GMT in hours.
 */
public class TimeZoneBean implements Parcelable {
    @SerializedName("Name")
    private String name;
    @SerializedName("GmtOffset")
    private float gmtOffset;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getGmtOffset() {
        return gmtOffset;
    }

    public void setGmtOffset(float gmtOffset) {
        this.gmtOffset = gmtOffset;
    }

    /**
     * The zone named by the id. A missing or unknown id falls back to a fixed zone at the GMT
     * offset, so times still show in the location's local time.
     */
    public TimeZone toTimeZone() {
        if (name != null) {
            TimeZone zone = TimeZone.getTimeZone(name);
            if (name.equals(zone.getID())) {
                return zone;
            }
        }
        return new SimpleTimeZone(Math.round(gmtOffset * 3600000f), "GMT");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeFloat(this.gmtOffset);
    }

    public TimeZoneBean() {
    }

    protected TimeZoneBean(Parcel in) {
        this.name = in.readString();
        this.gmtOffset = in.readFloat();
    }

    public static final Parcelable.Creator<TimeZoneBean> CREATOR = new Parcelable.Creator<TimeZoneBean>() {
        @Override
        public TimeZoneBean createFromParcel(Parcel source) {
            return new TimeZoneBean(source);
        }

        @Override
        public TimeZoneBean[] newArray(int size) {
            return new TimeZoneBean[size];
        }
    };
}
