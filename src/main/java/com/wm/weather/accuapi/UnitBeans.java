/*
 * Holds one measurement in two unit systems. Gson fills it from the JSON keys "Metric" and
 * "Imperial". Room stores each half as flattened columns named with the "metric" or "imperial"
 * prefix. It travels between Android components as a Parcelable that writes and reads the two
 * halves in a fixed order.
 */
package com.wm.weather.accuapi;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UnitBeans implements Parcelable {
    @SerializedName("Metric")
    @Embedded(prefix = "metric")
    private UnitValueBean metric;
    @SerializedName("Imperial")
    @Embedded(prefix = "imperial")
    private UnitValueBean imperial;

    public UnitValueBean getMetric() {
        return metric;
    }

    public UnitValueBean getImperial() {
        return imperial;
    }

    public void setMetric(UnitValueBean metric) {
        this.metric = metric;
    }

    public void setImperial(UnitValueBean imperial) {
        this.imperial = imperial;
    }

    @Override
    public String toString() {
        return "UnitBeans{" +
                "metric=" + metric +
                ", imperial=" + imperial +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads values back in this same order, metric then imperial, so
        // reordering one side without the other swaps the two values.
        dest.writeParcelable(this.metric, flags);
        dest.writeParcelable(this.imperial, flags);
    }

    public UnitBeans() {
    }

    protected UnitBeans(Parcel in) {
        // UnitValueBean's class loader lets the parcel rebuild that nested Parcelable type; a null
        // half written earlier reads back as null.
        this.metric = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.imperial = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    /**
     * The Android framework looks up this static CREATOR field by name to recreate instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<UnitBeans> CREATOR = new Parcelable.Creator<UnitBeans>() {
        @Override
        public UnitBeans createFromParcel(Parcel source) {
            return new UnitBeans(source);
        }

        @Override
        public UnitBeans[] newArray(int size) {
            return new UnitBeans[size];
        }
    };
}
