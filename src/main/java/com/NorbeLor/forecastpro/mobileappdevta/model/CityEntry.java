/*
 * Represents a city, built either from a searched city model (type 1, with its key) or from a
 * located place (type 0, no key). If that place is null, both names are null. getTimeZoneId uses
 * the city model's zone name when it has one, and otherwise the device default.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import com.NorbeLor.forecastpro.mobileappdevta.location.LocationType;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.TimeZone;

public class CityEntry {
        @LocationType
        public final int type;
        public final String localizedName;
        public final String adminName;
        public final String key;
        /**
         * The two other constructors leave this null, which sends getTimeZoneId to the default
         * zone.
         */
        public CityModel city;



    public CityEntry(CityModel city) {
        this.type = 1;
        this.localizedName = city.getLocalizedName();
        this.adminName = city.getAdministrativeName();
        this.key = city.getKey();
        this.city = city;
    }

    public CityEntry(LocationModel locationModel) {
        this.type = 0;
        if (locationModel != null) {
            this.localizedName = locationModel.getLocationName();
            this.adminName = locationModel.getAdminName();
            this.key = null;
        } else {
            this.localizedName = null;
            this.adminName = null;
            this.key = null;
        }
    }

    public CityEntry(){
        this.type=0;
        this.localizedName=null;
        this.adminName=null;
        this.key=null;
    }


    public String getTimeZoneId(){
        // If either the model or its zone is missing, there is no known zone, so the device
        // default is returned instead.
        if(city==null || city.getTimeZone()==null){
            TimeZone timeZone=TimeZone.getDefault();
            return timeZone.getID();
        }
        return city.getTimeZone().getName();
    }

}
