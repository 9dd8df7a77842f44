/*
 * Integer codes for the wind unit; initDefaults picks a level by locale language while it is NONE.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

public @interface WindUnit {

    int NONE = -1;
    int FIRST_LEVEL = 0;

    int SECOND_LEVEL = 1;

    int THIRD_LEVEL = 2;
}
