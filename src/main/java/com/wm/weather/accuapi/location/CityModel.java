package com.wm.weather.accuapi.location;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A city the user saved, one row of the table "Citys".
 */
@Entity(tableName = "Citys", primaryKeys = {"locationKey"})
public class CityModel extends LocationBean {

    public CityModel() {
    }

    /**
     * Saves a looked-up location as a city.
     */
    @Ignore
    public CityModel(LocationModel location) {
        super(location);
    }

    /**
     * Null when the response had no administrative area.
     */
    public String getAdministrativeName() {
        return getAdministrativeArea() != null ? getAdministrativeArea().getLocalizedName() : null;
    }

    /**
     * Cities are equal when key and displayed names match, so a city list read again from the table
     * equals the one already shown.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CityModel)) return false;
        CityModel other = (CityModel) o;
        return Objects.equals(getKey(), other.getKey())
                && Objects.equals(getLocalizedName(), other.getLocalizedName())
                && Objects.equals(getAdministrativeName(), other.getAdministrativeName())
                && Objects.equals(getCountryName(), other.getCountryName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), getLocalizedName());
    }

    @Ignore
    protected CityModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CityModel> CREATOR = new Parcelable.Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
