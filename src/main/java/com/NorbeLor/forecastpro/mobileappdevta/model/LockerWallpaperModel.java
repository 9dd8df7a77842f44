/*
 * Describes a wallpaper by an index plus thumbnail and image strings, with value equality over all
 * three. It crosses Android components as a Parcel: writeToParcel writes index, thumbnail and
 * image in that order, and the protected constructor reads them back in the same order.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ObjectsCompat;

public class LockerWallpaperModel implements Parcelable {
    public final int index;
    public final String thumbnail;
    public final String image;

    public LockerWallpaperModel(int index,String thumbnail,String image) {
        this.index = index;
        this.thumbnail = thumbnail;
        this.image = image;
    }

    public static final Creator<LockerWallpaperModel> CREATOR = new Creator<LockerWallpaperModel>() {
        @Override
        public LockerWallpaperModel createFromParcel(Parcel in) {
            return new LockerWallpaperModel(in);
        }

        @Override
        public LockerWallpaperModel[] newArray(int size) {
            return new LockerWallpaperModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeString(thumbnail);
        dest.writeString(image);
    }

    /**
     * The read order must match writeToParcel exactly. Swapping the two string reads would
     * silently exchange thumbnail and image.
     */
    protected LockerWallpaperModel(Parcel in) {
        index = in.readInt();
        thumbnail = in.readString();
        image = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LockerWallpaperModel)) return false;

        LockerWallpaperModel that = (LockerWallpaperModel) o;

        if (index != that.index) return false;
        // ObjectsCompat.equals treats two null strings as equal, so two entries that both have a
        // null thumbnail still match.
        if (!ObjectsCompat.equals(thumbnail,that.thumbnail)) return false;

        return ObjectsCompat.equals(image,that.image);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(index, thumbnail, image);
    }
}
