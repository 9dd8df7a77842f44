/*
 * Holds no members; the private constructor prevents instantiation.
 */
package com.NorbeLor.forecastpro.mobileappdevta.util;

public final class Utils {

    private Utils() {
    }
}
