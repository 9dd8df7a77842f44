/*
 * Describes wind as a direction plus a speed in metric and imperial form, filled by Gson from
 * "Direction" and "Speed" and flattened by Room. The getters turn these into a display name, a
 * degree value, and speeds in km/h, mph or m/s. The m/s figure is derived from the metric value.
 */
package com.wm.weather.accuapi;

import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WindBean  implements Parcelable {
    @SerializedName("Direction")
    @Embedded(prefix = "dir")
    private DirectionBean direction;
    @SerializedName("Speed")
    @Embedded(prefix = "spreed")
    private UnitBeans speed;

    public DirectionBean getDirection() {
        return direction;
    }

    public UnitBeans getSpeed() {
        return speed;
    }

    public String getDirectionName() {
        // A localized name is preferred and the English name is the fallback; direction must be
        // set before this is called.
        return direction.getLocalized() != null ? direction.getLocalized() : direction.getEnglish();
    }

    public int getDirectionValue() {
        return direction.getDegrees();
    }

    public float getSpeedByKmh() {
        // The metric value is taken as km/h; a null speed yields 0, but a null metric half is not
        // checked here.
        return speed != null ? Float.valueOf(speed.getMetric().getValue()) : 0;
    }

    /**
     * Reads the imperial value. Returns 0 when speed or its imperial value is null.
     */
    public float getSpeedByMph() {
        return speed != null && speed.getImperial() != null ? Float.valueOf(speed.getImperial().getValue()) : 0;
    }
    /**
     * 获取风速 -- m/s
     * 四色五入保留小数点后1位
     */
    public float getSpeedByMs(){
        float windSpeed;
        // The km/h value is widened to double so the division and the BigDecimal rounding work on
        // the double value.
        double windspeedTemp=this.getSpeedByKmh();
        BigDecimal b2=new BigDecimal(windspeedTemp/3.6);
        // Example: 20 km/h gives 20 / 3.6 = 5.555…, which HALF_UP at scale 1 turns into 5.6; 0
        // km/h stays 0.0.
        windSpeed=b2.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        return windSpeed;
    }

    public void setDirection(DirectionBean direction) {
        this.direction = direction;
    }

    public void setSpeed(UnitBeans speed) {
        this.speed = speed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Direction is written before speed, and the parcel constructor must read them in that
        // same order.
        dest.writeParcelable(this.direction, flags);
        dest.writeParcelable(this.speed, flags);
    }

    public WindBean() {
    }

    protected WindBean(Parcel in) {
        this.direction = in.readParcelable(DirectionBean.class.getClassLoader());
        this.speed = in.readParcelable(UnitBeans.class.getClassLoader());
    }

    public static final Parcelable.Creator<WindBean> CREATOR = new Parcelable.Creator<WindBean>() {
        @Override
        public WindBean createFromParcel(Parcel source) {
            return new WindBean(source);
        }

        @Override
        public WindBean[] newArray(int size) {
            return new WindBean[size];
        }
    };

    @Override
    public String toString() {
        return "WindBean{" +
                "direction=" + direction +
                ", speed=" + speed +
                '}';
    }
}
