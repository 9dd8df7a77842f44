package com.NorbeLor.forecastpro.mobileappdevta.settings;

/**
 * Stored as ints; the value is also the index into array_pressure_unit.
 */
public @interface PressureUnit {

    int MBAR = 0;
    int BAR = 1;
    int PSI = 2;
    int IN_HG = 3;
    int MM_HG = 4;
}
