/*
 * Groups eight UnitBeans readings, one for each JSON key from Precipitation through Past24Hours,
 * and Gson fills them from those keys. CurrentConditionModel carries this bean through Gson
 * parsing and through its Parcel, but marks it @Ignore, so it is not stored in that entity's
 * table. The Parcel writer and the Parcel constructor must keep the same eight-field order.
 */
package com.wm.weather.accuapi.current;

import android.arch.persistence.room.ColumnInfo;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitBeans;

public class PrecipitationSummaryBean implements Parcelable {
    /**
     * Creates instances from a Parcel through the protected constructor. newArray only allocates
     * an array of nulls.
     */
    public static final Creator<PrecipitationSummaryBean> CREATOR = new Creator<PrecipitationSummaryBean>() {
        @Override
        public PrecipitationSummaryBean createFromParcel(Parcel source) {
            return new PrecipitationSummaryBean(source);
        }

        @Override
        public PrecipitationSummaryBean[] newArray(int size) {
            return new PrecipitationSummaryBean[size];
        }
    };

    @SerializedName("Precipitation")
    @ColumnInfo(name = "p_")
    private UnitBeans precipitation;
    @SerializedName("PastHour")
    @ColumnInfo(name = "1_")
    private UnitBeans pastHour;
    @SerializedName("Past3Hours")
    @ColumnInfo(name = "3_")
    private UnitBeans past3Hours;
    @SerializedName("Past6Hours")
    @ColumnInfo(name = "6_")
    private UnitBeans past6Hours;
    @SerializedName("Past9Hours")
    @ColumnInfo(name = "9_")
    private UnitBeans past9Hours;
    @SerializedName("Past12Hours")
    @ColumnInfo(name = "12_")
    private UnitBeans past12Hours;
    @SerializedName("Past18Hours")
    @ColumnInfo(name = "18_")
    private UnitBeans past18Hours;
    @SerializedName("Past24Hours")
    @ColumnInfo(name = "24_")
    private UnitBeans past24Hours;

    public UnitBeans getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(UnitBeans precipitation) {
        this.precipitation = precipitation;
    }

    public UnitBeans getPastHour() {
        return pastHour;
    }

    public void setPastHour(UnitBeans pastHour) {
        this.pastHour = pastHour;
    }

    public UnitBeans getPast3Hours() {
        return past3Hours;
    }

    public void setPast3Hours(UnitBeans past3Hours) {
        this.past3Hours = past3Hours;
    }

    public UnitBeans getPast6Hours() {
        return past6Hours;
    }

    public void setPast6Hours(UnitBeans past6Hours) {
        this.past6Hours = past6Hours;
    }

    public UnitBeans getPast9Hours() {
        return past9Hours;
    }

    public void setPast9Hours(UnitBeans past9Hours) {
        this.past9Hours = past9Hours;
    }

    public UnitBeans getPast12Hours() {
        return past12Hours;
    }

    public void setPast12Hours(UnitBeans past12Hours) {
        this.past12Hours = past12Hours;
    }

    public UnitBeans getPast18Hours() {
        return past18Hours;
    }

    public void setPast18Hours(UnitBeans past18Hours) {
        this.past18Hours = past18Hours;
    }

    public UnitBeans getPast24Hours() {
        return past24Hours;
    }

    public void setPast24Hours(UnitBeans past24Hours) {
        this.past24Hours = past24Hours;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each reading is written with writeParcelable, so a null window stays null after reading.
        // The order here fixes the read order in the constructor below.
        dest.writeParcelable(this.precipitation, flags);
        dest.writeParcelable(this.pastHour, flags);
        dest.writeParcelable(this.past3Hours, flags);
        dest.writeParcelable(this.past6Hours, flags);
        dest.writeParcelable(this.past9Hours, flags);
        dest.writeParcelable(this.past12Hours, flags);
        dest.writeParcelable(this.past18Hours, flags);
        dest.writeParcelable(this.past24Hours, flags);
    }

    /**
     * Gson can build the bean through this constructor before it sets the fields.
     */
    public PrecipitationSummaryBean() {
    }

    /**
     * Reads the eight readings in the same order writeToParcel wrote them. UnitBeans' class loader
     * lets readParcelable find its CREATOR.
     */
    protected PrecipitationSummaryBean(Parcel in) {
        this.precipitation = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pastHour = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past3Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past6Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past9Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past12Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past18Hours = in.readParcelable(UnitBeans.class.getClassLoader());
        this.past24Hours = in.readParcelable(UnitBeans.class.getClassLoader());
    }
}
