/*
 * Holds the minimum and maximum temperatures over three past windows (6, 12 and 24 hours). Gson
 * fills it from the JSON keys, Room stores each window as embedded columns, and Parcel carries it
 * between Android components. Each window is a MinMaxBean that holds a minimum and a maximum
 * UnitBeans. Writing and reading a Parcel must keep the same field order at both levels.
 */
package com.wm.weather.accuapi.current;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

/**
 * This class encapsulates the temperature range over the past 6, 12 and 24 hours.
 */
public class TemperatureSummaryBean implements Parcelable {

    /**
     * Room joins nested prefixes, so the 6-hour minimum's columns begin with "p6rmin". The
     * separate prefixes keep the three windows' columns from clashing in one table.
     */
    @SerializedName("Past6HourRange")
    @Embedded(prefix = "p6r")
    private MinMaxBean past6HourRange;

    @SerializedName("Past12HourRange")
    @Embedded(prefix = "p12r")
    private MinMaxBean past12HourRange;

    @SerializedName("Past24HourRange")
    @Embedded(prefix = "p24r")
    private MinMaxBean past24HourRange;

    public MinMaxBean getPast6HourRange() {
        return this.past6HourRange;
    }

    public void setPast6HourRange(final MinMaxBean past6HourRange) {
        this.past6HourRange = past6HourRange;
    }

    public MinMaxBean getPast12HourRange() {
        return this.past12HourRange;
    }

    public void setPast12HourRange(final MinMaxBean past12HourRange) {
        this.past12HourRange = past12HourRange;
    }

    public MinMaxBean getPast24HourRange() {
        return this.past24HourRange;
    }

    public void setPast24HourRange(final MinMaxBean past24HourRange) {
        this.past24HourRange = past24HourRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (6, 12, then 24 hours) must match the Parcel constructor.
        // writeParcelable also records a null range, and reading it back gives null.
        dest.writeParcelable(this.past6HourRange, flags);
        dest.writeParcelable(this.past12HourRange, flags);
        dest.writeParcelable(this.past24HourRange, flags);
    }

    /**
     * Gson and Room use this no-arg constructor to create an instance before they fill its fields.
     */
    public TemperatureSummaryBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two lines would silently put one
     * window's range into another field.
     */
    protected TemperatureSummaryBean(Parcel in) {
        this.past6HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.past12HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
        this.past24HourRange = in.readParcelable(MinMaxBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. Here it passes the Parcel
     * to the protected constructor.
     */
    public static final Parcelable.Creator<TemperatureSummaryBean> CREATOR = new Parcelable
            .Creator<TemperatureSummaryBean>() {
        @Override
        public TemperatureSummaryBean createFromParcel(Parcel source) {
            return new TemperatureSummaryBean(source);
        }

        @Override
        public TemperatureSummaryBean[] newArray(int size) {
            return new TemperatureSummaryBean[size];
        }
    };

    /**
     * Minimum and maximum temperatures
     */
    public static class MinMaxBean implements Parcelable {

        //The minimum temperature (UnitBeans type)
        @SerializedName("Minimum")
        @Embedded(prefix = "min")
        private UnitBeans min;
        //The maximum temperature (UnitBeans type)
        @SerializedName("Maximum")
        @Embedded(prefix = "max")
        private UnitBeans max;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The minimum is written before the maximum. MinMaxBean(Parcel) depends on that order.
            dest.writeParcelable(this.min, flags);
            dest.writeParcelable(this.max, flags);
        }

        public MinMaxBean() {
        }

        protected MinMaxBean(Parcel in) {
            // Passing UnitBeans' class loader lets the nested parcelable class be found when the
            // Parcel is read.
            this.min = in.readParcelable(UnitBeans.class.getClassLoader());
            this.max = in.readParcelable(UnitBeans.class.getClassLoader());
        }

        public static final Parcelable.Creator<MinMaxBean> CREATOR = new
                Parcelable.Creator<MinMaxBean>() {
            @Override
            public MinMaxBean createFromParcel(Parcel source) {
                return new MinMaxBean(source);
            }

            @Override
            public MinMaxBean[] newArray(int size) {
                return new MinMaxBean[size];
            }
        };

        /**
         * Returns null if the range was never set or was parcelled as null.
         */
        public UnitBeans getMin() {
            return min;
        }

        public UnitBeans getMax() {
            return max;
        }

        public void setMin(UnitBeans min) {
            this.min = min;
        }

        public void setMax(UnitBeans max) {
            this.max = max;
        }
    }
}
