/*
 * Adapts a city model to the floating search view's suggestion interface and builds the shown text
 * from the city, region and country names. It crosses a Parcel by writing the wrapped model as a
 * single parcelable value, which the protected constructor reads back with the CityModel class
 * loader.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;

public class CitySearchSuggestion implements SearchSuggestion {

    private CityModel cityModel;


    public CitySearchSuggestion(CityModel cityModel) {
        this.cityModel = cityModel;

    }

    @Override
    public String getBody() {
        // A null model gives an empty suggestion instead of throwing.
        if(cityModel==null)return "";
        StringBuilder body=new StringBuilder(cityModel.getLocalizedName());
        // With a region and a country present, the body reads like "Springfield - Region/Country".
        // Each missing part drops its separator too.
        if(cityModel.getAdministrativeArea()!=null){
            body.append(" - ");
            body.append(cityModel.getAdministrativeName());
        }
        if(cityModel.getCountry()!=null){
            body.append("/");
            body.append(cityModel.getCountry().getLocalizedName());
        }
        return body.toString();
    }

    public CityModel getCityModel() {
        return cityModel;
    }

    public static final Parcelable.Creator<CitySearchSuggestion> CREATOR = new Parcelable.Creator<CitySearchSuggestion>() {
        @Override
        public CitySearchSuggestion createFromParcel(Parcel in) {
            return new CitySearchSuggestion(in);
        }

        @Override
        public CitySearchSuggestion[] newArray(int size) {
            return new CitySearchSuggestion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(cityModel,flags);
    }

    protected CitySearchSuggestion(Parcel in) {
        // Must mirror writeToParcel: one parcelable value, read with CityModel's loader.
        cityModel = in.readParcelable(CityModel.class.getClassLoader());
    }

}
