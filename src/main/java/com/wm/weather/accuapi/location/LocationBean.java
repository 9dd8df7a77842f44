/*
 * Holds the fields shared by a looked-up location and a saved city. Gson fills them under the
 * API's names. Room stores them as one row with each nested bean flattened, and they travel
 * between components as a Parcelable. The copy constructor passes the nested bean objects over as
 * they are, so a CityModel made from a LocationModel points at the same region, time zone and
 * position objects. Subclasses add the Room entity and their own CREATOR, and writeToParcel and
 * the Parcel constructor must keep the same field order.
 */
package com.wm.weather.accuapi.location;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * The location object of the weather API, shared by the saved cities (CityModel) and the looked-up
 * locations (LocationModel). The key is stored in the column "locationKey" that the queries name;
 * the nested objects are flattened into prefixed columns.
 */
public abstract class LocationBean implements Parcelable {
    @NonNull
    @SerializedName("Key")
    @ColumnInfo(name = "locationKey")
    private String key;
    @SerializedName("LocalizedName")
    private String localizedName;
    /**
     * The prefix makes the country's name column country_localizedName. A null country leaves
     * those columns null, and Room reads an all-null group back as a null country.
     */
    @SerializedName("Country")
    @Embedded(prefix = "country_")
    private RegionBean country;
    /**
     * This has the same RegionBean type as country, so the distinct "admin_" prefix is what keeps
     * the two localizedName columns apart.
     */
    @SerializedName("AdministrativeArea")
    @Embedded(prefix = "admin_")
    private RegionBean administrativeArea;
    @SerializedName("TimeZone")
    @Embedded(prefix = "tz_")
    private TimeZoneBean timeZone;
    @SerializedName("GeoPosition")
    @Embedded(prefix = "geo_")
    private GeoPositionBean geoPosition;

    LocationBean() {
    }

    /**
     * This is a shallow copy: both objects share the nested beans, so calling a setter on the
     * copy's country also changes the original's country.
     */
    LocationBean(LocationBean other) {
        this.key = other.key;
        this.localizedName = other.localizedName;
        this.country = other.country;
        this.administrativeArea = other.administrativeArea;
        this.timeZone = other.timeZone;
        this.geoPosition = other.geoPosition;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public RegionBean getCountry() {
        return country;
    }

    public void setCountry(RegionBean country) {
        this.country = country;
    }

    /**
     * Null when the response had no country.
     */
    public String getCountryName() {
        return country != null ? country.getLocalizedName() : null;
    }

    public RegionBean getAdministrativeArea() {
        return administrativeArea;
    }

    public void setAdministrativeArea(RegionBean administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public TimeZoneBean getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneBean timeZone) {
        this.timeZone = timeZone;
    }

    public GeoPositionBean getGeoPosition() {
        return geoPosition;
    }

    public void setGeoPosition(GeoPositionBean geoPosition) {
        this.geoPosition = geoPosition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below.
        dest.writeString(this.key);
        dest.writeString(this.localizedName);
        // writeParcelable writes the class name before the object, or a null marker, so a missing
        // country, area, zone or position comes back as null.
        dest.writeParcelable(this.country, flags);
        dest.writeParcelable(this.administrativeArea, flags);
        dest.writeParcelable(this.timeZone, flags);
        dest.writeParcelable(this.geoPosition, flags);
    }

    /**
     * This constructor is package-private, so only classes in this package can call it, such as
     * the Parcel constructors of CityModel and LocationModel. It must read in exactly the order
     * writeToParcel wrote.
     */
    LocationBean(Parcel in) {
        this.key = in.readString();
        this.localizedName = in.readString();
        // Each nested bean is read with its own class's loader, so readParcelable can find that
        // class's CREATOR.
        this.country = in.readParcelable(RegionBean.class.getClassLoader());
        this.administrativeArea = in.readParcelable(RegionBean.class.getClassLoader());
        this.timeZone = in.readParcelable(TimeZoneBean.class.getClassLoader());
        this.geoPosition = in.readParcelable(GeoPositionBean.class.getClassLoader());
    }
}
