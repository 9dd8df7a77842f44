/*
 * Integer codes for an on/off switch, with ON as 1 and OFF as 0.
 */
package com.NorbeLor.forecastpro.mobileappdevta.settings;

public @interface ToggleState {

    int ON = 1;

    int OFF = 0;

}
