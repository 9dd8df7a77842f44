/*
 * Integer codes for the visibility unit; AppSettings falls back to FIRST_LEVEL rather than NONE.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

public @interface VisibilityUnit {

    int NONE = -1;
    int FIRST_LEVEL = 0;
    int SECOND_LEVEL = 1;

}
