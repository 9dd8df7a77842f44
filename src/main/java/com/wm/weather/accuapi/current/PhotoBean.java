/*
 * Holds one photo entry, a description and a landscape image link, as Gson reads it, and carries
 * it between components as a Parcelable. It has no getters, so only toString and the Parcel round
 * trip expose the fields.
 */
package com.wm.weather.accuapi.current;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One photo of the current conditions, as listed under "Photos" in a detailed response.
 */
public class PhotoBean implements Parcelable {
    @SerializedName("Description")
    private String description;
    @SerializedName("LandscapeLink")
    private String landscapeLink;

    @Override
    public String toString() {
        return "PhotoBean{description='" + description + "', landscapeLink='" + landscapeLink + "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.landscapeLink);
    }

    public PhotoBean() {
    }

    /**
     * Reads in the order writeToParcel writes: description, then link.
     */
    protected PhotoBean(Parcel in) {
        this.description = in.readString();
        this.landscapeLink = in.readString();
    }

    /**
     * Parcel.readParcelable finds this field by name to rebuild the photo.
     */
    public static final Parcelable.Creator<PhotoBean> CREATOR = new Parcelable.Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
