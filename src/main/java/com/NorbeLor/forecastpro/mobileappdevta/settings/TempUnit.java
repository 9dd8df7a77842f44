/*
 * Integer codes for the temperature unit; NONE (-1) marks it as unset for initDefaults.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

public @interface TempUnit {

    int NONE = -1;
    int CELSIUS = 0;
    int FAHRENHEIT = 1;

}
