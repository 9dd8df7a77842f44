package com.wm.weather.accuapi.location;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A location as the weather API returns it, cached in the table "locations" together with the
 * language it was fetched in. The language is set by the caller and is not parcelled.
 */
@Entity(tableName = "locations", primaryKeys = {"locationKey"})
public class LocationModel extends LocationBean {
    private String language;

    public LocationModel() {
    }

    public String getLocationName() {
        return getLocalizedName();
    }

    /**
     * Null when the response had no administrative area.
     */
    public String getAdminName() {
        return getAdministrativeArea() != null ? getAdministrativeArea().getLocalizedName() : null;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Ignore
    protected LocationModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<LocationModel> CREATOR = new Parcelable.Creator<LocationModel>() {
        @Override
        public LocationModel createFromParcel(Parcel source) {
            return new LocationModel(source);
        }

        @Override
        public LocationModel[] newArray(int size) {
            return new LocationModel[size];
        }
    };
}
