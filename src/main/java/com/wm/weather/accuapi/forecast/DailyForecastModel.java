package com.wm.weather.accuapi.forecast;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.TypeConverters;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wm.weather.accuapi.ForecastTypeConverter;

import java.util.List;

/**
 * A daily forecast response object
 * <ul>
 * <li><b>Headline</b> -Short day to day forecast</li>
 * <li><b>dailyForecasts</b>  -The daily forecast list</li>
 * </ul>
 */
@Entity(tableName = DailyForecastModel.DAILY_TABLE, primaryKeys = {"locationKey", "details", "num", "language"})
@TypeConverters(ForecastTypeConverter.class)
public class DailyForecastModel implements Parcelable {
    // This value is the table name used by @Entity above. Changing it points Room at a different
    // table.
    @Ignore
    public final static transient String DAILY_TABLE = "DailyTable";
    // locationKey, details, num and language are filled through the setters, not from the
    // response. Together they form the primary key, so rows that differ in any one of them are
    // stored separately. They are not parcelled, so a model created from a Parcel has them null,
    // false or 0 until they are set again.
    @NonNull
    private String locationKey;
    @NonNull
    private boolean details;
    @NonNull
    private int num;
    @NonNull
    private String language;
    // The Headline fields are flattened into this table as head_ columns.
    @SerializedName("Headline")
    @Embedded(prefix = "head_")
    public final Headline headline;
    // This list has no @Embedded and is stored through the ForecastTypeConverter declared on the
    // class.
    @SerializedName("DailyForecasts")
    public final List<DailyForecastBean> dailyForecasts;

    /**
     * Creates a daily forecast object
     *
     * @param headline       The headline
     * @param dailyForecasts The list of daily forecasts
     */
    public DailyForecastModel(Headline headline, List<DailyForecastBean> dailyForecasts) {
        // The parameter names match the final field names, which lets Room fill headline and
        // dailyForecasts when it reads a row. The key columns are filled afterwards through their
        // setters.
        this.headline = headline;
        this.dailyForecasts = dailyForecasts;
    }

    /**
     * The location key
     */
    public String getLocationKey() {
        return locationKey;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    /**
     * Whether details were requested
     *
     * @return true if the response should include details
     */
    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    /**
     * The requested number, part of the primary key
     *
     * @return The number
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The language string in which data was requested
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only headline and dailyForecasts go into the Parcel. This order must match the Parcel
        // constructor.
        dest.writeParcelable(this.headline, flags);
        // writeTypedList records a null list as length -1, which createTypedArrayList reads back
        // as null. Elements are written without their class names, so the reader has to use
        // DailyForecastBean.CREATOR.
        dest.writeTypedList(this.dailyForecasts);
    }

    protected DailyForecastModel(Parcel in) {
        this.headline = in.readParcelable(Headline.class.getClassLoader());
        this.dailyForecasts = in.createTypedArrayList(DailyForecastBean.CREATOR);
    }

    public static final Parcelable.Creator<DailyForecastModel> CREATOR = new Parcelable.Creator<DailyForecastModel>
            () {
        @Override
        public DailyForecastModel createFromParcel(Parcel source) {
            return new DailyForecastModel(source);
        }

        @Override
        public DailyForecastModel[] newArray(int size) {
            return new DailyForecastModel[size];
        }
    };

    /**
     * A simple class to store a summary of the forecast in plain language
     */
    public static class Headline implements Parcelable {
        /**
         * The effective date
         */
        @SerializedName("EffectiveDate")
        private String effectiveDate;

        /**
         * The effectiveEpochDate
         */
        @SerializedName("EffectiveEpochDate")
        private int effectiveEpochDate;

        /**
         * The severity as a number
         */
        @SerializedName("Severity")
        private int severity;

        /**
         * The text description
         */
        @SerializedName("Text")
        private String text;

        /**
         * The category
         */
        @SerializedName("Category")
        private String category;

        /**
         * The date at which this headline expires
         */
        @SerializedName("EndDate")
        private String endDate;

        /**
         * The date at which this headline expires, in epoch time
         */
        @SerializedName("EndEpochDate")
        private int endEpochDate;

        /**
         * Room needs this no-arg constructor to build the embedded headline from the head_ columns
         * through the setters.
         */
        public Headline() {
        }

        /**
         * The effective date of the headline
         */
        public String getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        /**
         * The effective date of the headline in epoch time
         */
        public int getEffectiveEpochDate() {
            return effectiveEpochDate;
        }

        /**
         * Epoch values are held as int and parcelled with writeInt. Widening one to long means
         * changing writeToParcel and the Parcel constructor together.
         */
        public void setEffectiveEpochDate(int effectiveEpochDate) {
            this.effectiveEpochDate = effectiveEpochDate;
        }

        /**
         * The severity
         *
         * @return The severity
         */
        public int getSeverity() {
            return severity;
        }

        public void setSeverity(int severity) {
            this.severity = severity;
        }

        /**
         * A description of the forecast
         *
         * @return The text of the forecast
         */
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * The category of the forecast
         *
         * @return the category
         */
        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * The end date of the forecast
         */
        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        /**
         * The expiration date in epoch time
         *
         * @return The epoch time
         */
        public int getEndEpochDate() {
            return endEpochDate;
        }

        public void setEndEpochDate(int endEpochDate) {
            this.endEpochDate = endEpochDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings and ints are interleaved here. The constructor must read the same types in
            // this exact order, or every later field is misread.
            dest.writeString(this.effectiveDate);
            dest.writeInt(this.effectiveEpochDate);
            dest.writeInt(this.severity);
            dest.writeString(this.text);
            dest.writeString(this.category);
            dest.writeString(this.endDate);
            dest.writeInt(this.endEpochDate);
        }

        protected Headline(Parcel in) {
            this.effectiveDate = in.readString();
            this.effectiveEpochDate = in.readInt();
            this.severity = in.readInt();
            this.text = in.readString();
            this.category = in.readString();
            this.endDate = in.readString();
            this.endEpochDate = in.readInt();
        }

        public static final Parcelable.Creator<Headline> CREATOR = new Parcelable.Creator<Headline>() {
            @Override
            public Headline createFromParcel(Parcel source) {
                return new Headline(source);
            }

            @Override
            public Headline[] newArray(int size) {
                return new Headline[size];
            }
        };

        @Override
        public String toString() {
            return "Headline{" +
                    "effectiveDate='" + effectiveDate + '\'' +
                    ", effectiveEpochDate=" + effectiveEpochDate +
                    ", severity=" + severity +
                    ", text='" + text + '\'' +
                    ", category='" + category + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", endEpochDate=" + endEpochDate +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DailyForecastModel{" +
                "headline=" + headline +
                ", dailyForecasts=" + dailyForecasts +
                '}';
    }
}
