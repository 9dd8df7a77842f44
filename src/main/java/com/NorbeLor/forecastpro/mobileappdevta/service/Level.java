/*
 * Four int constants, rising from LOW = 0 to CRITICAL = 3.
 */
package com.NorbeLor.forecastpro.mobileappdevta.service;

public @interface Level {
    int LOW = 0;
    int MEDIUM = 1;
    int HIGH = 2;
    int CRITICAL = 3;
}
