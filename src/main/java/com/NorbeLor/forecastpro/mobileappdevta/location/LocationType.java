/*
 * Three int constants, -1, 0 and 1, declared inside an annotation type.
 */
package com.NorbeLor.forecastpro.mobileappdevta.location;

public @interface LocationType {

    int NONE = -1;
    int PRIMARY = 0;
    int SECONDARY = 1;

}
