/*
 * Takes a snapshot of a current-condition model when it is built. The values are copied into its
 * own fields and there are no setters, so later reassignments on the model are not seen here.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

import com.wm.weather.accuapi.current.CurrentConditionModel;

public class CurrentConditions {
    private String locationKey;
    private float tempC;
    private float tempF;
    private String iconId;
    private String weatherDesc;

    /**
     * The model must be non-null. Both temperature scales are kept as given rather than converted
     * from each other.
     */
    public CurrentConditions(CurrentConditionModel currentConditionModel){
        this.locationKey=currentConditionModel.getLocationKey();
        this.tempC=currentConditionModel.getTempC();
        this.tempF=currentConditionModel.getTempF();
        this.iconId=currentConditionModel.getIconId();
        this.weatherDesc=currentConditionModel.getWeatherDesc();
    }

    public String getLocationKey() {
        return locationKey;
    }

    public float getTempC() {
        return tempC;
    }

    public float getTempF() {
        return tempF;
    }

    public String getIconId() {
        return iconId;
    }

    public String getWeatherDesc() {
        return weatherDesc;
    }
}
