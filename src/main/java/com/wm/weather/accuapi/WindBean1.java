/*
 * Describes wind as a direction plus a single speed value, filled by Gson from "Speed" and
 * "Direction" and flattened by Room. The stored speed is treated as km/h, and mph and m/s are both
 * computed from it. The speed getters return 0 instead of throwing when the value is missing or
 * cannot be parsed.
 */
package com.wm.weather.accuapi;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WindBean1 implements Parcelable{

    @SerializedName("Speed")
    @Embedded(prefix = "spreed")
    private UnitValueBean speed;
    @SerializedName("Direction")
    @Embedded(prefix = "dir")
    private DirectionBean direction;

    public DirectionBean getDirection() {
        return direction;
    }

    public UnitValueBean getSpeed() {
        return speed;
    }

    public String getDirectionName() {
        return direction.getLocalized() != null ? direction.getLocalized() : direction.getEnglish();
    }

    public int getDirectionValue() {
        return direction.getDegrees();
    }

    public float getSpeedByKmh() {
        try {
            // If the value is null, or speed is null, the result is 0; a value Float.valueOf
            // cannot parse falls into the catch and also yields 0.
            return speed!=null&&speed.getValue()!=null ?Float.valueOf(speed.getValue()) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }

    public float getSpeedByMph() {
        try {
            // The mph value is computed from km/h by dividing by 1.609344, so 16.09344 km/h
            // becomes 10 mph; null or unparseable input returns 0 the same way as getSpeedByKmh.
            return speed!=null&&speed.getValue()!=null? UnitConversions.kmhToMph(Float.valueOf(speed.getValue())) : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取风速 -- m/s
     * 四色五入保留小数点后1位
     */
    public float getSpeedByMs() {
        float windSpeed;
        // This relies on getSpeedByKmh, so bad input gives 0 m/s. For example, 10 km/h gives 10 /
        // 3.6 = 2.777…, which rounds to 2.8.
        double windspeedTemp = this.getSpeedByKmh();
        BigDecimal b2 = new BigDecimal(windspeedTemp / 3.6);
        windSpeed = b2.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        return windSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order differs from WindBean: speed is written first, then direction, and the
        // constructor below reads them in that order.
        dest.writeParcelable(this.speed, flags);
        dest.writeParcelable(this.direction, flags);
    }

    public WindBean1() {
    }

    protected WindBean1(Parcel in) {
        this.speed = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.direction = in.readParcelable(DirectionBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WindBean1> CREATOR = new Parcelable.Creator<WindBean1>() {
        @Override
        public WindBean1 createFromParcel(Parcel source) {
            return new WindBean1(source);
        }

        @Override
        public WindBean1[] newArray(int size) {
            return new WindBean1[size];
        }
    };
}
