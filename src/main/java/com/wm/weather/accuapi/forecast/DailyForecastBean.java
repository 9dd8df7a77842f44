/*
 * Models one entry of the daily forecast list that Gson reads from the API. ForecastTypeConverter
 * also stores it as JSON in Room, and it moves between components as a Parcelable. Raw fields stay
 * private, and the getters derive display values from them. Epoch seconds become milliseconds, and
 * temperature ranges go through pick and then toCelsius or toFahrenheit. The day and night getters
 * return null or 0 when that part is missing. The four nested beans mirror nested JSON objects,
 * and each writes its fields to a Parcel and reads them back in the same order.
 */
package com.wm.weather.accuapi.forecast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.UnitConversions;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean1;

import java.util.List;

/**
 * One day of a daily forecast: the temperature range, sun and moon, air quality and pollen, and
 * separate day and night parts. Temperatures come in whichever unit was requested (unit type 17 is
 * °C, 18 is °F); the C and F getters convert as needed and round to whole degrees.
 */
public class DailyForecastBean implements Parcelable {
    // Seconds since the epoch.
    @SerializedName("EpochDate")
    private long epochDate;
    /**
     * Gson leaves any object field null when its key is missing, so every getter below that
     * dereferences one checks for null first.
     */
    @SerializedName("Sun")
    private RiseSetBean sun;
    @SerializedName("Moon")
    private RiseSetBean moon;
    @SerializedName("Temperature")
    private TemperatureBean temperature;
    /**
     * Read only by the four RealFeel getters, with the same conversion as temperature.
     */
    @SerializedName("RealFeelTemperature")
    private TemperatureBean realFeelTemperature;
    /**
     * A mixed list of air quality, pollen and UV entries, told apart only by name; getUvIndex
     * searches it.
     */
    @SerializedName("AirAndPollen")
    private List<AirAndPollenBean> airAndPollen;
    @SerializedName("Day")
    private DayNightBean day;
    @SerializedName("Night")
    private DayNightBean night;

    public long getEpochDateMillis() {
        // Multiplied as a long, so there is no int overflow: 1500000000 seconds gives
        // 1500000000000 ms.
        return epochDate * 1000;
    }

    public int getTempMinC() {
        // A real reading of 0 °C and a missing one both give 0, so callers cannot tell them apart.
        return toCelsius(pick(temperature, false));
    }

    public int getTempMaxC() {
        return toCelsius(pick(temperature, true));
    }

    public int getTempMinF() {
        // A missing reading gives 0 here, not the Fahrenheit equivalent of 0 °C, because
        // toFahrenheit returns before converting.
        return toFahrenheit(pick(temperature, false));
    }

    public int getTempMaxF() {
        return toFahrenheit(pick(temperature, true));
    }

    public int getRealFeelTempMinC() {
        return toCelsius(pick(realFeelTemperature, false));
    }

    public int getRealFeelTempMaxC() {
        return toCelsius(pick(realFeelTemperature, true));
    }

    public int getRealFeelTempMinF() {
        return toFahrenheit(pick(realFeelTemperature, false));
    }

    public int getRealFeelTempMaxF() {
        return toFahrenheit(pick(realFeelTemperature, true));
    }

    private static UnitValueBean pick(TemperatureBean range, boolean max) {
        // A null range yields null, so one missing Temperature object makes all four of its
        // getters return 0.
        return range == null ? null : max ? range.maximum : range.minimum;
    }

    // A missing value reads as 0.
    private static int toCelsius(UnitValueBean value) {
        if (value == null || value.getValue() == null) {
            return 0;
        }
        // Parses text such as "-2.5"; text that isn't a number makes Float.valueOf throw
        // NumberFormatException.
        float degrees = Float.valueOf(value.getValue());
        // Only unit type 18 is converted. Math.round rounds halves up, so "-2.5" with type 17
        // gives -2 and "21.5" gives 22.
        return Math.round(value.getUnitType() == 18 ? UnitConversions.fahrenheitToCelsius(degrees) : degrees);
    }

    private static int toFahrenheit(UnitValueBean value) {
        if (value == null || value.getValue() == null) {
            return 0;
        }
        float degrees = Float.valueOf(value.getValue());
        // Here 18 passes through, and every other unit type, including a missing 0, goes through
        // celsiusToFahrenheit; "71.6" with type 18 rounds to 72.
        return Math.round(value.getUnitType() == 18 ? degrees : UnitConversions.celsiusToFahrenheit(degrees));
    }

    public String getDayIcon() {
        // Null when the Day part is missing, and also when it has no Icon.
        return day != null ? day.icon : null;
    }

    public String getNightIcon() {
        return night != null ? night.icon : null;
    }

    public String getDayDesc() {
        return day != null ? day.longPhrase : null;
    }

    public String getNightDesc() {
        return night != null ? night.longPhrase : null;
    }

    public String getDayShortPhrase() {
        return day != null ? day.shortPhrase : null;
    }

    public String getNightShortPhrase() {
        return night != null ? night.shortPhrase : null;
    }

    /**
     * The daytime chance of precipitation in percent.
     */
    public int getPrecipitationProbability() {
        // Reads the day part only; a missing day part gives 0, indistinguishable from a 0 %
        // chance.
        return day != null ? day.precipitationProbability : 0;
    }

    public RiseSetBean getSun() {
        // Returned as is, and null when the response has no Sun.
        return sun;
    }

    public RiseSetBean getMoon() {
        return moon;
    }

    public DayNightBean getDay() {
        return day;
    }

    public DayNightBean getNight() {
        return night;
    }

    public List<AirAndPollenBean> getAirAndPollen() {
        return airAndPollen;
    }

    /**
     * The "UVIndex" entry of the air and pollen list, or null when there is none.
     */
    public AirAndPollenBean getUvIndex() {
        if (airAndPollen != null) {
            for (AirAndPollenBean item : airAndPollen) {
                // Compared case-sensitively, and the first match wins if the name repeats; an
                // entry with a null name never matches.
                if ("UVIndex".equals(item.name)) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below.
        dest.writeLong(this.epochDate);
        // writeParcelable records each class name, so null parts survive the round trip as null.
        dest.writeParcelable(this.sun, flags);
        dest.writeParcelable(this.moon, flags);
        dest.writeParcelable(this.temperature, flags);
        dest.writeParcelable(this.realFeelTemperature, flags);
        // A typed list stores no class names, so the reader must use AirAndPollenBean.CREATOR, as
        // the constructor does; a null list reads back as null.
        dest.writeTypedList(this.airAndPollen);
        dest.writeParcelable(this.day, flags);
        dest.writeParcelable(this.night, flags);
    }

    public DailyForecastBean() {
    }

    protected DailyForecastBean(Parcel in) {
        this.epochDate = in.readLong();
        // The class loader lets readParcelable load the class name that writeParcelable stored.
        this.sun = in.readParcelable(RiseSetBean.class.getClassLoader());
        this.moon = in.readParcelable(RiseSetBean.class.getClassLoader());
        this.temperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        this.realFeelTemperature = in.readParcelable(TemperatureBean.class.getClassLoader());
        this.airAndPollen = in.createTypedArrayList(AirAndPollenBean.CREATOR);
        this.day = in.readParcelable(DayNightBean.class.getClassLoader());
        this.night = in.readParcelable(DayNightBean.class.getClassLoader());
    }

    /**
     * readParcelable finds this field by name when a DailyForecastBean is nested in another
     * Parcelable.
     */
    public static final Parcelable.Creator<DailyForecastBean> CREATOR = new Parcelable.Creator<DailyForecastBean>() {
        @Override
        public DailyForecastBean createFromParcel(Parcel source) {
            return new DailyForecastBean(source);
        }

        @Override
        public DailyForecastBean[] newArray(int size) {
            return new DailyForecastBean[size];
        }
    };

    /**
     * Rise and set of the sun or the moon, in epoch seconds; the moon also carries its phase
     * name (e.g. "WaxingCrescent").
     */
    public static class RiseSetBean implements Parcelable {
        /**
         * Seconds since the epoch, like EpochDate; 0 when the response omits it.
         */
        @SerializedName("EpochRise")
        private long epochRise;
        @SerializedName("EpochSet")
        private long epochSet;
        @SerializedName("Phase")
        private String moonPhase;

        public long getEpochRiseMillies() {
            // Same seconds-to-milliseconds step as getEpochDateMillis; an omitted time gives 0,
            // the epoch itself.
            return epochRise * 1000;
        }

        public long getEpochSetMillies() {
            return epochSet * 1000;
        }

        public String getMoonPhase() {
            return moonPhase;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.epochRise);
            dest.writeLong(this.epochSet);
            dest.writeString(this.moonPhase);
        }

        public RiseSetBean() {
        }

        /**
         * Same order as writeToParcel: rise, set, phase.
         */
        protected RiseSetBean(Parcel in) {
            this.epochRise = in.readLong();
            this.epochSet = in.readLong();
            this.moonPhase = in.readString();
        }

        public static final Parcelable.Creator<RiseSetBean> CREATOR = new Parcelable.Creator<RiseSetBean>() {
            @Override
            public RiseSetBean createFromParcel(Parcel source) {
                return new RiseSetBean(source);
            }

            @Override
            public RiseSetBean[] newArray(int size) {
                return new RiseSetBean[size];
            }
        };
    }

    /**
     * The lowest and highest value of a temperature over the day.
     */
    public static class TemperatureBean implements Parcelable {
        /**
         * Either bound may be null, and pick and the converters then yield 0.
         */
        @SerializedName("Minimum")
        private UnitValueBean minimum;
        @SerializedName("Maximum")
        private UnitValueBean maximum;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Minimum first, maximum second, matching the Parcel constructor.
            dest.writeParcelable(this.minimum, flags);
            dest.writeParcelable(this.maximum, flags);
        }

        public TemperatureBean() {
        }

        protected TemperatureBean(Parcel in) {
            this.minimum = in.readParcelable(UnitValueBean.class.getClassLoader());
            this.maximum = in.readParcelable(UnitValueBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<TemperatureBean> CREATOR = new Parcelable.Creator<TemperatureBean>() {
            @Override
            public TemperatureBean createFromParcel(Parcel source) {
                return new TemperatureBean(source);
            }

            @Override
            public TemperatureBean[] newArray(int size) {
                return new TemperatureBean[size];
            }
        };
    }

    /**
     * One air quality, pollen or UV reading, e.g. name "Grass", value 12, category "Moderate".
     */
    public static class AirAndPollenBean implements Parcelable {
        /**
         * Matched exactly against "UVIndex" by getUvIndex.
         */
        @SerializedName("Name")
        private String name;
        /**
         * An int, unlike UnitValueBean's text value; 0 when omitted.
         */
        @SerializedName("Value")
        private int value;
        @SerializedName("Category")
        private String category;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public String getCategory() {
            return category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.value);
            dest.writeString(this.category);
        }

        public AirAndPollenBean() {
        }

        /**
         * Same order as writeToParcel: name, value, category.
         */
        protected AirAndPollenBean(Parcel in) {
            this.name = in.readString();
            this.value = in.readInt();
            this.category = in.readString();
        }

        public static final Parcelable.Creator<AirAndPollenBean> CREATOR = new Parcelable.Creator<AirAndPollenBean>() {
            @Override
            public AirAndPollenBean createFromParcel(Parcel source) {
                return new AirAndPollenBean(source);
            }

            @Override
            public AirAndPollenBean[] newArray(int size) {
                return new AirAndPollenBean[size];
            }
        };
    }

    /**
     * The day or the night part of a forecast day.
     */
    public static class DayNightBean implements Parcelable {
        /**
         * The outer class reads icon, the phrases and precipitation probability straight from
         * these private fields, which Java allows for nested classes; only rain probability and
         * wind have getters.
         */
        @SerializedName("Icon")
        private String icon;
        @SerializedName("ShortPhrase")
        private String shortPhrase;
        @SerializedName("LongPhrase")
        private String longPhrase;
        /**
         * Exposed through DailyForecastBean.getPrecipitationProbability, and only for the day
         * part.
         */
        @SerializedName("PrecipitationProbability")
        private int precipitationProbability;
        @SerializedName("RainProbability")
        private int rainProbability;
        /**
         * Parcelled with writeParcelable, so a missing wind stays null.
         */
        @SerializedName("Wind")
        private WindBean1 wind;

        public int getRainProbability() {
            return rainProbability;
        }

        public WindBean1 getWind() {
            return wind;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.icon);
            dest.writeString(this.shortPhrase);
            dest.writeString(this.longPhrase);
            dest.writeInt(this.precipitationProbability);
            dest.writeInt(this.rainProbability);
            dest.writeParcelable(this.wind, flags);
        }

        public DayNightBean() {
        }

        /**
         * Reads icon, the two phrases, the two probabilities and wind in the order writeToParcel
         * writes them.
         */
        protected DayNightBean(Parcel in) {
            this.icon = in.readString();
            this.shortPhrase = in.readString();
            this.longPhrase = in.readString();
            this.precipitationProbability = in.readInt();
            this.rainProbability = in.readInt();
            this.wind = in.readParcelable(WindBean1.class.getClassLoader());
        }

        /**
         * Used when the outer constructor calls readParcelable, which finds this field by name.
         */
        public static final Parcelable.Creator<DayNightBean> CREATOR = new Parcelable.Creator<DayNightBean>() {
            @Override
            public DayNightBean createFromParcel(Parcel source) {
                return new DayNightBean(source);
            }

            @Override
            public DayNightBean[] newArray(int size) {
                return new DayNightBean[size];
            }
        };
    }
}
