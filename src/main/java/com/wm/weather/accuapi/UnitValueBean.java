/*
 * Holds one value and its unit as Gson reads it from the API, and carries it between components as
 * a Parcelable. DailyForecastBean reads getValue and getUnitType to convert temperatures between
 * °C and °F.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value with its unit. The value is kept as the text Gson read, so callers parse it
 * with Float.valueOf. Unit type 17 is °C and 18 is °F.
 */
public class UnitValueBean implements Parcelable {
    /**
     * Null when the response has no Value; DailyForecastBean then reports 0 degrees.
     */
    @SerializedName("Value")
    private String value;
    @SerializedName("Unit")
    private String unit;
    /**
     * Stays 0 when missing, which DailyForecastBean treats like °C because only 18 selects the
     * Fahrenheit path.
     */
    @SerializedName("UnitType")
    private int unitType;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        this.unitType = unitType;
    }

    @Override
    public String toString() {
        return "UnitValueBean{value='" + value + "', unit='" + unit + "', unitType=" + unitType + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeString(this.unit);
        dest.writeInt(this.unitType);
    }

    public UnitValueBean() {
    }

    /**
     * Reads value, unit and unit type in the order writeToParcel writes them.
     */
    protected UnitValueBean(Parcel in) {
        this.value = in.readString();
        this.unit = in.readString();
        this.unitType = in.readInt();
    }

    /**
     * Parcel.readParcelable looks up this field by name to rebuild the bean.
     */
    public static final Parcelable.Creator<UnitValueBean> CREATOR = new Parcelable.Creator<UnitValueBean>() {
        @Override
        public UnitValueBean createFromParcel(Parcel source) {
            return new UnitValueBean(source);
        }

        @Override
        public UnitValueBean[] newArray(int size) {
            return new UnitValueBean[size];
        }
    };
}
