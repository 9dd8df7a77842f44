/*
 * Holds one current-conditions reading for a location. Gson fills it from the weather API's JSON
 * keys, Room stores it as one table row, and Android passes it between components as a Parcelable.
 * Nested readings such as temperature, dew point, visibility and pressure are UnitBeans objects
 * with a metric side and an imperial side. The numeric getters read one side and return 0 when the
 * reading is absent, so callers do not need null checks. Every pressure unit comes from the single
 * metric pressure reading, and both visibility units come from the metric visibility reading. The
 * Parcel writer and the Parcel constructor must keep the same field order.
 */
package com.wm.weather.accuapi.current;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.ForecastTypeConverter;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitConversions;
import com.wm.weather.accuapi.WindBean;

import java.util.Arrays;
import java.util.List;

/**
 * The composite key keeps one row for each combination of location key, details flag and language.
 * Fetching the same location with and without details, or in two languages, therefore gives
 * separate rows. The class-level ForecastTypeConverter is what lets Room store the nested bean
 * fields as columns.
 */
@Entity(tableName = CurrentConditionModel.CURRENT_CONDITION_TABLE, primaryKeys = {"locationKey", "details", "language"})
@TypeConverters(ForecastTypeConverter.class)
public class CurrentConditionModel implements Parcelable {
    // Rebuilds instances through the protected Parcel constructor, which reads fields back in the
    // order writeToParcel wrote them.
    public static final Creator<CurrentConditionModel> CREATOR = new Creator<CurrentConditionModel>() {
        @Override
        public CurrentConditionModel createFromParcel(Parcel source) {
            return new CurrentConditionModel(source);
        }

        @Override
        public CurrentConditionModel[] newArray(int size) {
            return new CurrentConditionModel[size];
        }
    };
    // Named by the @Entity annotation above. Because it is static, Room does not make it a column,
    // and because it is static and transient, Gson skips it.
    @Ignore
    public static final transient String CURRENT_CONDITION_TABLE = "CCTable";

    // Gson fills each @SerializedName field from the JSON key of that name. Fields without
    // @ColumnInfo are stored under their own field name.
    @SerializedName("LocalObservationDateTime")
    protected String localObservationDataTime;
    @SerializedName("EpochTime")
    protected long epochTime;
    @SerializedName("WeatherText")
    protected String weatherDesc;
    @SerializedName("WeatherIcon")
    protected String iconId;
    @SerializedName("IsDayTime")
    protected boolean isDayTime;
    // @ColumnInfo renames only the table column. The JSON key still comes from @SerializedName, so
    // renaming one never affects the other.
    @SerializedName("Temperature")
    @ColumnInfo(name = "temp")
    protected UnitBeans temperature;
    @SerializedName("RealFeelTemperature")
    @ColumnInfo(name = "real_temp")
    protected UnitBeans realFeelTemperature;
    @SerializedName("RealFeelTemperatureShade")
    @ColumnInfo(name = "rts_")
    protected UnitBeans realFeelTemperatureShade;
    // Plain int readings have no unit object, so a JSON response without the key leaves them at 0,
    // not null.
    @SerializedName("RelativeHumidity")
    protected int relativeHumidity;
    @SerializedName("DewPoint")
    @ColumnInfo(name = "dewpoint_")
    protected UnitBeans dewPoint;
    @SerializedName("Wind")
    @ColumnInfo(name = "wind")
    protected WindBean wind;
    @SerializedName("WindGust")
    @ColumnInfo(name = "windgust_")
    protected WindBean windGustBean;
    @SerializedName("UVIndex")
    protected int uvIndex;
    @SerializedName("UVIndexText")
    protected String uvIndexStr;
    @SerializedName("Visibility")
    @ColumnInfo(name = "visibility_")
    protected UnitBeans visibility;
    @SerializedName("CloudCover")
    protected int cloudCover;
    @SerializedName("Ceiling")
    @ColumnInfo(name = "ceil_")
    protected UnitBeans ceiling;

    // locationKey, details and language have no @SerializedName, and no JSON key of their own
    // names appears here, so they are not taken from parsing. They form the primary key, and Room
    // makes the String parts NOT NULL columns, so they have to be set through their setters before
    // the row is stored.
    @NonNull
    private String locationKey;
    @NonNull
    private boolean details;
    @NonNull
    private String language;

    @SerializedName("Pressure")
    @ColumnInfo(name = "pressure_")
    protected UnitBeans pressure;
    @SerializedName("PressureTendency")
    @ColumnInfo(name = "pt_")
    protected PressureTendency pressureTendency;

    @SerializedName("Past24HourTemperatureDeparture")
    @ColumnInfo(name = "p24htd_")
    protected UnitBeans past24HourTemperatureDeparture;
    @SerializedName("WindChillTemperature")
    @ColumnInfo(name = "pct_")
    protected UnitBeans windChillTemperature;
    @SerializedName("WetBulbTemperature")
    @ColumnInfo(name = "wbt_")
    protected UnitBeans wetBulbTemperature;
    @ColumnInfo(name = "precip1hr_")
    @SerializedName("Precip1hr")
    protected UnitBeans precip1hr;

    // @Ignore keeps precipitationSummary and photos out of the table, so an instance loaded by
    // Room has both as null. Gson parsing and the Parcel still carry them.
    @SerializedName("PrecipitationSummary")
    @Ignore
    protected PrecipitationSummaryBean precipitationSummary;
    @SerializedName("TemperatureSummary")
    @ColumnInfo(name = "ts_")
    protected TemperatureSummaryBean temperatureSummary;
    @SerializedName("Photos")
    @Ignore
    private List<PhotoBean> photos;

    public boolean isDayTime() {
        return isDayTime;
    }

    // Reads the metric side through Float.valueOf; for example, a metric value of 21.5 gives
    // 21.5f. With no temperature object the result is 0, which cannot be told apart from a real
    // reading of 0 degrees.
    public float getTempC() {
        return temperature != null ? Float.valueOf(temperature.getMetric().getValue()) : 0;
    }

    // Same rule as getTempC, but reads the imperial side, so it also gives 0 when temperature is
    // null.
    public float getTempF() {
        return temperature != null ? Float.valueOf(temperature.getImperial().getValue()) : 0;
    }

    public UnitBeans getTemperature() {
        return temperature;
    }

    // The real-feel getters follow the same null-to-0 rule as the plain temperature getters.
    public float getRealFeelTempC() {
        return realFeelTemperature != null ? Float.valueOf(realFeelTemperature.getMetric().getValue()) : 0;
    }

    public float getRealFeelTempF() {
        return realFeelTemperature != null ? Float.valueOf(realFeelTemperature.getImperial().getValue()) : 0;
    }

    public UnitBeans getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    // Joins the metric value and unit with one space; for example, value 1013 and unit mb give
    // "1013 mb". With no pressure it returns an empty string, not null.
    public String getPressureString() {
        if (null != pressure) {
            return pressure.getMetric().getValue() + " " + pressure.getMetric().getUnit();
        }
        return "";
    }

    public UnitBeans getPressure() {
        return pressure;
    }

    // Base for every pressure unit getter below. It returns the metric value as a float, and 0
    // when pressure or its metric side is null or when Float.valueOf throws NumberFormatException.
    public float getPressureMbar() {
        try {
            if (null != pressure && null != pressure.getMetric()) {
                return Float.valueOf(pressure.getMetric().getValue());
            }
        } catch (NumberFormatException ignored) {

        }
        return 0;
    }

    // This getter and the three after it pass the metric reading through UnitConversions. A
    // missing or unparsable pressure therefore feeds 0 into every conversion.
    public float getPressurePsi() {
        return UnitConversions.hpaToPsi(getPressureMbar());
    }

    public float getPressureBar() {
        return UnitConversions.paToKpa(getPressureMbar());
    }

    public float getPressureInHg() {
        return UnitConversions.hpaToInHg(getPressureMbar());
    }

    public float getPressureMmHg() {
        return UnitConversions.hpaToMmHg(getPressureMbar());
    }

    // Unlike getPressureString, this falls back to the text "0 km" rather than an empty string.
    // The fallback is used when visibility or its metric part is null, or when any exception is
    // thrown, so the result is never null.
    public String getVisibilityString() {
        try {
            if (null != visibility && null != visibility.getMetric()) {
                return visibility.getMetric().getValue() + " " + visibility.getMetric().getUnit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0 km";
    }

    // Same fallback as getPressureMbar: 0 when the reading is absent or unparsable.
    // getVisibilityMile builds on this value.
    public float getVisibilityKm() {
        try {
            if (null != visibility && null != visibility.getMetric()) {
                return Float.valueOf(visibility.getMetric().getValue());
            }
        } catch (NumberFormatException ignored) {

        }
        return 0;
    }

    // Converts the kilometre value with UnitConversions.kmToMiles, so a missing visibility gives
    // the converted value of 0.
    public float getVisibilityMile() {
        return UnitConversions.kmToMiles(getVisibilityKm());
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public String getUvIndexStr() {
        return uvIndexStr;
    }

    public WindBean getWind() {
        return wind;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }

    public String getLocalObservationDataTime() {
        return localObservationDataTime;
    }

    public long getEpochTime() {
        return epochTime;
    }

    public String getIconId() {
        return iconId;
    }

    public UnitBeans getRealFeelTemperatureShade() {
        return realFeelTemperatureShade;
    }

    public UnitBeans getDewPoint() {
        return dewPoint;
    }

    // Dew point in both units follows the same null-to-0 rule as the temperature getters.
    public float getDewPointC() {
        return dewPoint != null ? Float.valueOf(dewPoint.getMetric().getValue()) : 0;
    }

    public float getDewPointF() {
        return dewPoint != null ? Float.valueOf(dewPoint.getImperial().getValue()) : 0;
    }

    public WindBean getWindGustBean() {
        return windGustBean;
    }

    public UnitBeans getVisibility() {
        return visibility;
    }

    public int getCloudCover() {
        return cloudCover;
    }

    public UnitBeans getCeiling() {
        return ceiling;
    }

    public PressureTendency getPressureTendency() {
        return pressureTendency;
    }

    public UnitBeans getPast24HourTemperatureDeparture() {
        return past24HourTemperatureDeparture;
    }

    public UnitBeans getWindChillTemperature() {
        return windChillTemperature;
    }

    public UnitBeans getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public UnitBeans getPrecip1hr() {
        return precip1hr;
    }

    public PrecipitationSummaryBean getPrecipitationSummary() {
        return precipitationSummary;
    }

    public TemperatureSummaryBean getTemperatureSummary() {
        return temperatureSummary;
    }

    // Returns null for an instance loaded from Room, because photos are not stored in the table.
    public List<PhotoBean> getPhotos() {
        return photos;
    }

    public void setLocalObservationDataTime(String localObservationDataTime) {
        this.localObservationDataTime = localObservationDataTime;
    }

    public void setEpochTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    // The setter name drops the is prefix, pairing with the isDayTime getter.
    public void setDayTime(boolean dayTime) {
        isDayTime = dayTime;
    }

    public void setTemperature(UnitBeans temperature) {
        this.temperature = temperature;
    }

    public void setRealFeelTemperature(UnitBeans realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    public void setRealFeelTemperatureShade(UnitBeans realFeelTemperatureShade) {
        this.realFeelTemperatureShade = realFeelTemperatureShade;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    public void setDewPoint(UnitBeans dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public void setWindGustBean(WindBean windGustBean) {
        this.windGustBean = windGustBean;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setUvIndexStr(String uvIndexStr) {
        this.uvIndexStr = uvIndexStr;
    }

    public void setVisibility(UnitBeans visibility) {
        this.visibility = visibility;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    public void setCeiling(UnitBeans ceiling) {
        this.ceiling = ceiling;
    }

    public void setPressure(UnitBeans pressure) {
        this.pressure = pressure;
    }

    public void setPressureTendency(PressureTendency pressureTendency) {
        this.pressureTendency = pressureTendency;
    }

    public void setPast24HourTemperatureDeparture(UnitBeans past24HourTemperatureDeparture) {
        this.past24HourTemperatureDeparture = past24HourTemperatureDeparture;
    }

    public void setWindChillTemperature(UnitBeans windChillTemperature) {
        this.windChillTemperature = windChillTemperature;
    }

    public void setWetBulbTemperature(UnitBeans wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    public void setPrecip1hr(UnitBeans precip1hr) {
        this.precip1hr = precip1hr;
    }

    public void setPrecipitationSummary(PrecipitationSummaryBean precipitationSummary) {
        this.precipitationSummary = precipitationSummary;
    }

    public void setTemperatureSummary(TemperatureSummaryBean temperatureSummary) {
        this.temperatureSummary = temperatureSummary;
    }

    public void setPhotos(List<PhotoBean> photos) {
        this.photos = photos;
    }

    // Primary key part with no JSON source, so it must be set here before the row is inserted.
    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public String getLocationKey() {
        return locationKey;
    }

    // Third key column. True and false give two separate rows for the same location and language.
    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    @Override
    public String toString() {
        // Lists the API fields but not the three key fields. Photos are printed element by
        // element, and a null list prints as null.
        return "CurrentConditionModel{" +
                "localObservationDataTime='" + localObservationDataTime + '\'' +
                ", epochTime=" + epochTime +
                ", weatherDesc='" + weatherDesc + '\'' +
                ", iconId='" + iconId + '\'' +
                ", isDayTime=" + isDayTime +
                ", temperature=" + temperature +
                ", realFeelTemperature=" + realFeelTemperature +
                ", realFeelTemperatureShade=" + realFeelTemperatureShade +
                ", relativeHumidity=" + relativeHumidity +
                ", dewPoint=" + dewPoint +
                ", wind=" + wind +
                ", windGustBean=" + windGustBean +
                ", uvIndex=" + uvIndex +
                ", uvIndexStr='" + uvIndexStr + '\'' +
                ", visibility=" + visibility +
                ", cloudCover=" + cloudCover +
                ", ceiling=" + ceiling +
                ", pressure=" + pressure +
                ", pressureTendency=" + pressureTendency +
                ", past24HourTemperatureDeparture=" + past24HourTemperatureDeparture +
                ", windChillTemperature=" + windChillTemperature +
                ", wetBulbTemperature=" + wetBulbTemperature +
                ", precip1hr=" + precip1hr +
                ", precipitationSummary=" + precipitationSummary +
                ", temperatureSummary=" + temperatureSummary +
                ", photos=" + (photos != null ? Arrays.toString(photos.toArray()) : null) +
                '}';
    }

    // Returns 0 because the parcel carries no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor field for field. A field added in only one
        // place, or at a different position, shifts every later read onto the wrong data.
        dest.writeString(this.localObservationDataTime);
        dest.writeLong(this.epochTime);
        dest.writeString(this.weatherDesc);
        dest.writeString(this.iconId);
        // The flag goes as one byte, 1 or 0, and the constructor reads any nonzero byte as true.
        dest.writeByte(this.isDayTime ? (byte) 1 : (byte) 0);
        // writeParcelable records each object's class name and writes a null field as null, so
        // absent readings stay null after the round trip.
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        dest.writeParcelable(this.realFeelTemperatureShade, flags);
        dest.writeInt(this.relativeHumidity);
        dest.writeParcelable(this.dewPoint, flags);
        dest.writeParcelable(this.wind, flags);
        dest.writeParcelable(this.windGustBean, flags);
        dest.writeInt(this.uvIndex);
        dest.writeString(this.uvIndexStr);
        dest.writeParcelable(this.visibility, flags);
        dest.writeInt(this.cloudCover);
        dest.writeParcelable(this.ceiling, flags);
        dest.writeParcelable(this.pressure, flags);
        dest.writeParcelable(this.pressureTendency, flags);
        dest.writeParcelable(this.past24HourTemperatureDeparture, flags);
        dest.writeParcelable(this.windChillTemperature, flags);
        dest.writeParcelable(this.wetBulbTemperature, flags);
        dest.writeParcelable(this.precip1hr, flags);
        dest.writeParcelable(this.precipitationSummary, flags);
        dest.writeParcelable(this.temperatureSummary, flags);
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null.
        dest.writeTypedList(this.photos);
    }

    // Gson and Room can create an instance through this constructor and then fill its fields.
    public CurrentConditionModel() {
    }

    // Reads fields in exactly the order writeToParcel wrote them. Each nested type's class loader
    // lets readParcelable find that type's CREATOR.
    protected CurrentConditionModel(Parcel in) {
        this.localObservationDataTime = in.readString();
        this.epochTime = in.readLong();
        this.weatherDesc = in.readString();
        this.iconId = in.readString();
        this.isDayTime = in.readByte() != 0;
        this.temperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.realFeelTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.realFeelTemperatureShade = in.readParcelable(UnitBeans.class.getClassLoader());
        this.relativeHumidity = in.readInt();
        this.dewPoint = in.readParcelable(UnitBeans.class.getClassLoader());
        this.wind = in.readParcelable(WindBean.class.getClassLoader());
        this.windGustBean = in.readParcelable(WindBean.class.getClassLoader());
        this.uvIndex = in.readInt();
        this.uvIndexStr = in.readString();
        this.visibility = in.readParcelable(UnitBeans.class.getClassLoader());
        this.cloudCover = in.readInt();
        this.ceiling = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pressure = in.readParcelable(UnitBeans.class.getClassLoader());
        this.pressureTendency = in.readParcelable(PressureTendency.class.getClassLoader());
        this.past24HourTemperatureDeparture = in.readParcelable(UnitBeans.class.getClassLoader());
        this.windChillTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.wetBulbTemperature = in.readParcelable(UnitBeans.class.getClassLoader());
        this.precip1hr = in.readParcelable(UnitBeans.class.getClassLoader());
        this.precipitationSummary = in.readParcelable(PrecipitationSummaryBean.class.getClassLoader());
        this.temperatureSummary = in.readParcelable(TemperatureSummaryBean.class.getClassLoader());
        // PhotoBean.CREATOR rebuilds each element of the list.
        this.photos = in.createTypedArrayList(PhotoBean.CREATOR);
    }

    // Third primary key column. It stays null until setLanguage is called.
    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }
}
