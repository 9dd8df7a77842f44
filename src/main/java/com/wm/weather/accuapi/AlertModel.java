/*
 * Holds one weather alert as Gson reads it from the alerts endpoint, and carries it between
 * components as a Parcelable. The outer class and both nested beans each write their fields to a
 * Parcel and read them back in the same order in their protected Parcel constructors, with CREATOR
 * as the entry point. The read helpers absorb missing parts: descriptionString falls back through
 * the two texts, and getAeraBean returns only the first area.
 */
package com.wm.weather.accuapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A weather alert for a location: its id, a description and the areas it covers.
 */
public class AlertModel implements Parcelable {
    @SerializedName("AlertID")
    private int alertID;
    @SerializedName("Description")
    private DescriptionBean description;
    @SerializedName("Area")
    private List<AreaBean> area;

    public int getAlertID() {
        return alertID;
    }

    /**
     * The localized description, else the English one, else an empty string.
     */
    public String descriptionString() {
        if (description == null) {
            return "";
        }
        // For example, Localized null and English "Flood Watch" gives "Flood Watch", and both null
        // gives "".
        return description.localized != null ? description.localized
                : description.english != null ? description.english : "";
    }

    /**
     * The first area the alert covers, or null when none is listed.
     */
    public AreaBean getAeraBean() {
        // Checks for both null and empty, because Gson leaves the list null when the response has
        // no Area.
        return area != null && !area.isEmpty() ? area.get(0) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.alertID);
        // writeParcelable stores the class name too, so a null description survives the round
        // trip.
        dest.writeParcelable(this.description, flags);
        // A null area list reads back as null through createTypedArrayList.
        dest.writeTypedList(this.area);
    }

    public AlertModel() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote; changing one side without the other
     * scrambles the fields.
     */
    protected AlertModel(Parcel in) {
        this.alertID = in.readInt();
        // The class loader lets the Parcel find DescriptionBean when it reads the stored class
        // name.
        this.description = in.readParcelable(DescriptionBean.class.getClassLoader());
        // Uses AreaBean.CREATOR directly to match writeTypedList, which stores no class names.
        this.area = in.createTypedArrayList(AreaBean.CREATOR);
    }

    public static final Parcelable.Creator<AlertModel> CREATOR = new Parcelable.Creator<AlertModel>() {
        @Override
        public AlertModel createFromParcel(Parcel source) {
            return new AlertModel(source);
        }

        @Override
        public AlertModel[] newArray(int size) {
            return new AlertModel[size];
        }
    };

    /**
     * The alert text in the requested language and in English; either may be null.
     */
    public static class DescriptionBean implements Parcelable {
        @SerializedName("Localized")
        private String localized;
        @SerializedName("English")
        private String english;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.localized);
            dest.writeString(this.english);
        }

        public DescriptionBean() {
        }

        /**
         * Same order as writeToParcel: localized, then English.
         */
        protected DescriptionBean(Parcel in) {
            this.localized = in.readString();
            this.english = in.readString();
        }

        public static final Parcelable.Creator<DescriptionBean> CREATOR = new Parcelable.Creator<DescriptionBean>() {
            @Override
            public DescriptionBean createFromParcel(Parcel source) {
                return new DescriptionBean(source);
            }

            @Override
            public DescriptionBean[] newArray(int size) {
                return new DescriptionBean[size];
            }
        };
    }

    /**
     * One area of an alert: a one-line summary and the full text.
     */
    public static class AreaBean implements Parcelable {
        @SerializedName("Summary")
        private String summary;
        @SerializedName("Text")
        private String text;

        public String getSummary() {
            return summary;
        }

        public String getDetail() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.summary);
            dest.writeString(this.text);
        }

        public AreaBean() {
        }

        /**
         * Same order as writeToParcel: summary, then text.
         */
        protected AreaBean(Parcel in) {
            this.summary = in.readString();
            this.text = in.readString();
        }

        public static final Parcelable.Creator<AreaBean> CREATOR = new Parcelable.Creator<AreaBean>() {
            @Override
            public AreaBean createFromParcel(Parcel source) {
                return new AreaBean(source);
            }

            @Override
            public AreaBean[] newArray(int size) {
                return new AreaBean[size];
            }
        };
    }
}
