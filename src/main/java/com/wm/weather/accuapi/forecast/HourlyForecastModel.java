package com.wm.weather.accuapi.forecast;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitConversions;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;

/**
 * The hourly forecast beans
 * <ul>
 * <li><b>dateTime</b> - Date string</li>
 * <li><b>epochDateTime</b> - Epoch time in seconds</li>
 * <li><b>weatherIcon</b> - Icon number for the hour</li>
 * <li><b>iconPhrase</b> - The short phrase for the hour icon</li>
 * <li><b>isDaylight</b> - True if the time is during daylight hours</li>
 * <li><b>relativeHumidity</b> - The relative humidity</li>
 * <li><b>uvIndex</b> - UV index</li>
 * <li><b>uvIndexText</b> - Legible UV index</li>
 * <li><b>precipitationProbability</b> - Precipitation probability percent</li>
 * <li><b>rainProbability</b> - Rain probability percent</li>
 * <li><b>snowProbability</b> - snow probability percent</li>
 * <li><b>iceProbability</b> - Ice probability percent</li>
 * <li><b>cloudCover</b> - The cloud cover percent</li>
 * <li><b>temperature</b> - Hourly temperature</li>
 * <li><b>realFeelTemperature</b> - The hourly real feel temperature</li>
 * <li><b>wetBulbTemperature</b> - The hourly wet bulb temperature</li>
 * </ul>
 */
@Entity(tableName = HourlyForecastModel.HOURLY_TABLE, primaryKeys = {"locationKey", "language", "position", "groupNum"})
public class HourlyForecastModel implements Parcelable {
    // This value is the table name used by @Entity above. Changing it points Room at a different
    // table.
    @Ignore
    public final transient static String HOURLY_TABLE = "HourlyTable";
    // locationKey, hourlyPosition (column "position"), groupNum and language form the primary key
    // and are set by the caller, not parsed. hourlyPosition is transient, so Gson neither reads
    // nor writes it, but Room still stores it. None of the four is parcelled, so a copy from a
    // Parcel needs them set again before it is stored.
    @NonNull
    private String locationKey;

    /**
     * The position of this hourly forecast within the hourly list
     */
    @NonNull
    @ColumnInfo(name = "position")
    private transient int hourlyPosition;

    /**
     * An identifier to indicate the set so multiple hourly forecasts can be inserted with different lengths
     */
    @NonNull
    private int groupNum;

    /**
     * The language in which the forecast was retrieved
     */
    @NonNull
    private String language;

    // Room builds rows through this constructor and then fills every column through the setters.
    public HourlyForecastModel() {
    }

    /**
     * Retrieve the location key for the hourly data
     *
     * @return The locationKey
     */
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    // This is the "position" column. For one locationKey, language and groupNum, each position can
    // appear only once, because the four columns together are the primary key.
    public int getHourlyPosition() {
        return hourlyPosition;
    }

    public void setHourlyPosition(int hourlyPosition) {
        this.hourlyPosition = hourlyPosition;
    }

    @SerializedName("DateTime")
    private String dateTime;

    // Seconds since the epoch; getEpochDateMillies scales this value to milliseconds.
    @SerializedName("EpochDateTime")
    private long epochDateTime;

    @SerializedName("WeatherIcon")
    private String weatherIcon;

    @SerializedName("IconPhrase")
    private String iconPhrase;

    @SerializedName("IsDaylight")
    private boolean isDaylight;

    @SerializedName("RelativeHumidity")
    private int relativeHumidity;

    @SerializedName("UVIndex")
    private int uvIndex;

    @SerializedName("UVIndexText")
    private String uvIndexText;

    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;

    @SerializedName("RainProbability")
    private int rainProbability;

    @SerializedName("SnowProbability")
    private int snowProbability;

    @SerializedName("IceProbability")
    private int iceProbability;

    @SerializedName("CloudCover")
    private int cloudCover;

    // Every embedded UnitValueBean or WindBean has its own prefix, because without one their
    // identically named columns would clash in this single table. Renaming a prefix renames stored
    // columns.
    @SerializedName("Temperature")
    @Embedded(prefix = "temp_")
    private UnitValueBean temperature;

    @SerializedName("RealFeelTemperature")
    @Embedded(prefix = "rtemp_")
    private UnitValueBean realFeelTemperature;

    @SerializedName("WetBulbTemperature")
    @Embedded(prefix = "wbt_")
    private UnitValueBean wetBulbTemperature;

    @SerializedName("DewPoint")
    @Embedded(prefix = "dp_")
    private UnitValueBean dewPoint;

    @SerializedName("Wind")
    @Embedded(prefix = "wind_")
    private WindBean wind;

    @SerializedName("WindGust")
    @Embedded(prefix = "wg_")
    private WindBean windGust;

    @SerializedName("Visibility")
    @Embedded(prefix = "visibility_")
    private UnitValueBean visibility;

    @SerializedName("Ceiling")
    @Embedded(prefix = "ceiling_")
    private UnitValueBean ceiling;

    @SerializedName("Rain")
    @Embedded(prefix = "rain_")
    private UnitValueBean rain;

    @SerializedName("Snow")
    @Embedded(prefix = "snow_")
    private UnitValueBean snow;

    @SerializedName("Ice")
    @Embedded(prefix = "ice_")
    private UnitValueBean ice;

    /**
     * The hourly date/time
     *
     * @return The time
     */
    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The hourly date time in epoch seconds
     *
     * @return The epoch time
     */
    public long getEpochDateTime() {
        return epochDateTime;
    }

    /**
     * Return the hourly time in milliseconds after the epoch
     *
     * @return The epoch time in milliseconds
     */
    public long getEpochDateMillies() {
        // epochDateTime is a long, so the product is computed in long and does not overflow int.
        // For example, 1500000000 seconds gives 1500000000000 ms.
        return epochDateTime * 1000;
    }

    public void setEpochDateTime(long epochDateTime) {
        this.epochDateTime = epochDateTime;
    }

    /**
     * The icon index of the weather image
     *
     * @return The weather icon index
     */
    public String getWeatherIcon() {
        return weatherIcon;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    /**
     * The short name of the weather overcast
     *
     * @return The weather icon string
     */
    public String getIconPhrase() {
        return iconPhrase;
    }

    public void setIconPhrase(String iconPhrase) {
        this.iconPhrase = iconPhrase;
    }

    /**
     * Whether the time is during daylight hours
     *
     * @return true if the hour is daylight
     */
    public boolean isDaylight() {
        return isDaylight;
    }

    public void setDaylight(boolean isDaylight) {
        this.isDaylight = isDaylight;
    }

    /**
     * Return the relative humidity
     *
     * @return The humidity
     */
    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public void setRelativeHumidity(int relativeHumidity) {
        this.relativeHumidity = relativeHumidity;
    }

    /**
     * Get the UV index
     *
     * @return The UV index
     */
    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    /**
     * Get the UV index in a textual format
     *
     * @return A description of the UV index
     */
    public String getUvIndexText() {
        return uvIndexText;
    }

    public void setUvIndexText(String uvIndexText) {
        this.uvIndexText = uvIndexText;
    }

    /**
     * Get the probability of precipitation
     *
     * @return The percent
     */
    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public void setPrecipitationProbability(int precipitationProbability) {
        this.precipitationProbability = precipitationProbability;
    }

    /**
     * Get the probability of rain
     *
     * @return The percent
     */
    public int getRainProbability() {
        return rainProbability;
    }

    public void setRainProbability(int rainProbability) {
        this.rainProbability = rainProbability;
    }

    /**
     * Get the probability of snow
     *
     * @return The percent
     */
    public int getSnowProbability() {
        return snowProbability;
    }

    public void setSnowProbability(int snowProbability) {
        this.snowProbability = snowProbability;
    }

    /**
     * Get the probability of ice
     *
     * @return The percent
     */
    public int getIceProbability() {
        return iceProbability;
    }

    public void setIceProbability(int iceProbability) {
        this.iceProbability = iceProbability;
    }

    /**
     * The cloud cover
     *
     * @return The cloud cover percent
     */
    public int getCloudCover() {
        return cloudCover;
    }

    public void setCloudCover(int cloudCover) {
        this.cloudCover = cloudCover;
    }

    /**
     * The temperatures.
     *
     * @return The temperatures.
     */
    public UnitValueBean getTemperature() {
        return temperature;
    }

    /**
     * The temperature in Fahrenheit degrees
     *
     * @return A float temperature
     */
    public float getTempF() {
        // Convert the temperature to fahrenheit (unit type 18 is already fahrenheit)
        return temperature != null ? temperature.getUnitType() == 18 ? Float
                .valueOf(temperature.getValue()) : UnitConversions
                .celsiusToFahrenheit(getTempC()) : 0;
    }

    /**
     * The temperature in degrees Celsius
     *
     * @return A float temperature
     */
    public float getTempC() {
        // Convert the temperature to celsius (unit type 17 is already celsius)
        return temperature != null ? temperature.getUnitType() == 17 ? Float.valueOf(temperature.getValue())
                : UnitConversions
                .fahrenheitToCelsius(getTempF()) : 0;
    }

    /**
     * The temperature will be in the units determined by a unique property defined in the UnitValueBean
     *
     * @param temperature A UnitValueBean with proper type in Fahrenheit or Celsius
     */
    public void setTemperature(UnitValueBean temperature) {
        // getTempF treats unit type 18 as Fahrenheit and getTempC treats 17 as Celsius. Each one
        // converts from the other, so the bean set here is expected to carry one of those two
        // types. A null bean makes both return 0.
        this.temperature = temperature;
    }

    /**
     * The hourly real feel temperature
     *
     * @return The temperature
     */
    public UnitValueBean getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public void setRealFeelTemperature(UnitValueBean realFeelTemperature) {
        this.realFeelTemperature = realFeelTemperature;
    }

    /**
     * Get the wet bulb temperature
     *
     * @return The hourly temperature
     */
    public UnitValueBean getWetBulbTemperature() {
        return wetBulbTemperature;
    }

    public void setWetBulbTemperature(UnitValueBean wetBulbTemperature) {
        this.wetBulbTemperature = wetBulbTemperature;
    }

    /**
     * The hourly dew point
     *
     * @return The dew point
     */
    public UnitValueBean getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(UnitValueBean dewPoint) {
        this.dewPoint = dewPoint;
    }

    /**
     * Get the wind
     *
     * @return Wind bean
     */
    public WindBean getWind() {
        return wind;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    /**
     * Get the wind gust
     *
     * @return Wind gust bean
     */
    public WindBean getWindGust() {
        return windGust;
    }

    public void setWindGust(WindBean windGust) {
        this.windGust = windGust;
    }

    /**
     * Get the visibility
     *
     * @return The visibility
     */
    public UnitValueBean getVisibility() {
        return visibility;
    }

    public void setVisibility(UnitValueBean visibility) {
        this.visibility = visibility;
    }

    /**
     * Get the ceiling
     *
     * @return The ceiling
     */
    public UnitValueBean getCeiling() {
        return ceiling;
    }

    public void setCeiling(UnitValueBean ceiling) {
        this.ceiling = ceiling;
    }

    /**
     * Get the rain accumulation
     *
     * @return The rain accumulation
     */
    public UnitValueBean getRain() {
        return rain;
    }

    public void setRain(UnitValueBean rain) {
        this.rain = rain;
    }

    /**
     * Get the snow accumulation
     *
     * @return The snow accumulation
     */
    public UnitValueBean getSnow() {
        return snow;
    }

    public void setSnow(UnitValueBean snow) {
        this.snow = snow;
    }

    /**
     * Get the ice accumulation
     *
     * @return The ice accumulation
     */
    public UnitValueBean getIce() {
        return ice;
    }

    public void setIce(UnitValueBean ice) {
        this.ice = ice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below must match the Parcel constructor field for field. Adding a field
        // means adding it at the same position on both sides.
        dest.writeString(this.dateTime);
        dest.writeLong(this.epochDateTime);
        dest.writeString(this.weatherIcon);
        dest.writeString(this.iconPhrase);
        // Parcel here stores the boolean as one byte, 1 or 0.
        dest.writeByte(this.isDaylight ? (byte) 1 : (byte) 0);
        dest.writeInt(this.relativeHumidity);
        dest.writeInt(this.uvIndex);
        dest.writeString(this.uvIndexText);
        dest.writeInt(this.precipitationProbability);
        dest.writeInt(this.rainProbability);
        dest.writeInt(this.snowProbability);
        dest.writeInt(this.iceProbability);
        dest.writeInt(this.cloudCover);
        // Nested beans may be null; writeParcelable records a null marker, and the read side
        // returns null for it.
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        dest.writeParcelable(this.wetBulbTemperature, flags);
        dest.writeParcelable(this.dewPoint, flags);
        dest.writeParcelable(this.wind, flags);
        dest.writeParcelable(this.windGust, flags);
        dest.writeParcelable(this.visibility, flags);
        dest.writeParcelable(this.ceiling, flags);
        dest.writeParcelable(this.rain, flags);
        dest.writeParcelable(this.snow, flags);
        dest.writeParcelable(this.ice, flags);
    }

    protected HourlyForecastModel(Parcel in) {
        this.dateTime = in.readString();
        this.epochDateTime = in.readLong();
        this.weatherIcon = in.readString();
        this.iconPhrase = in.readString();
        // Any non-zero byte reads back as true.
        this.isDaylight = in.readByte() != 0;
        this.relativeHumidity = in.readInt();
        this.uvIndex = in.readInt();
        this.uvIndexText = in.readString();
        this.precipitationProbability = in.readInt();
        this.rainProbability = in.readInt();
        this.snowProbability = in.readInt();
        this.iceProbability = in.readInt();
        this.cloudCover = in.readInt();
        this.temperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.realFeelTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.wetBulbTemperature = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.dewPoint = in.readParcelable(UnitValueBean.class.getClassLoader());
        // wind and windGust are WindBean and use its class loader. The beans around them are
        // UnitValueBean.
        this.wind = in.readParcelable(WindBean.class.getClassLoader());
        this.windGust = in.readParcelable(WindBean.class.getClassLoader());
        this.visibility = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.ceiling = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.rain = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.snow = in.readParcelable(UnitValueBean.class.getClassLoader());
        this.ice = in.readParcelable(UnitValueBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<HourlyForecastModel> CREATOR = new Parcelable
            .Creator<HourlyForecastModel>() {
        @Override
        public HourlyForecastModel createFromParcel(Parcel source) {
            return new HourlyForecastModel(source);
        }

        @Override
        public HourlyForecastModel[] newArray(int size) {
            return new HourlyForecastModel[size];
        }
    };

    @Override
    public String toString() {
        return "HourlyForecastModel{" +
                "dateTime='" + dateTime + '\'' +
                ", epochDateTime=" + epochDateTime +
                ", weatherIcon=" + weatherIcon +
                ", iconPhrase='" + iconPhrase + '\'' +
                ", isDaylight=" + isDaylight +
                ", relativeHumidity=" + relativeHumidity +
                ", uvIndex=" + uvIndex +
                ", uvIndexText='" + uvIndexText + '\'' +
                ", precipitationProbability=" + precipitationProbability +
                ", rainProbability=" + rainProbability +
                ", snowProbability=" + snowProbability +
                ", iceProbability=" + iceProbability +
                ", cloudCover=" + cloudCover +
                ", temperature=" + temperature +
                ", realFeelTemperature=" + realFeelTemperature +
                ", wetBulbTemperature=" + wetBulbTemperature +
                ", dewPoint=" + dewPoint +
                ", wind=" + wind +
                ", windGust=" + windGust +
                ", visibility=" + visibility +
                ", ceiling=" + ceiling +
                ", rain=" + rain +
                ", snow=" + snow +
                ", ice=" + ice +
                '}';
    }

    /**
     * An identifier to indicate the set so multiple hourly forecasts can be inserted with different lengths
     */
    @NonNull
    public int getGroupNum() {
        // Because this number is part of the key, lists of different lengths can be stored for the
        // same location and language. For example, position 0 can exist once in group 1 and again
        // in group 2.
        return groupNum;
    }

    public void setGroupNum(@NonNull int groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * The language in which the forecast was retrieved
     */
    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }
}
