/*
 * Annotation type with no elements, serving as a holder of weather condition strings; its fields
 * are implicitly public static final, and two of them join conditions with a slash.
 */
package com.NorbeLor.forecastpro.mobileappdevta.network;

public @interface WeatherKeywords{
         String rain = "rain";
         String snow = "snow";
         String thunderstorm = "thunderstorm";
         String cold = "cold";
         String cooler = "cooler";
         String heat = "heat";
         String snowRain = "snow/rain";
         String snowIce = "snow/ice";

}
